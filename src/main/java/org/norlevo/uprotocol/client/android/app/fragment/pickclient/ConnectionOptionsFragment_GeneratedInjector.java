/*
 * Declares the component method that fills the injected fields of a ConnectionOptionsFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.pickclient;

public interface ConnectionOptionsFragment_GeneratedInjector {
  void injectConnectionOptionsFragment(ConnectionOptionsFragment connectionOptionsFragment);
}
