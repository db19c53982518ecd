/*
 * Declares the component method that injects dependencies into an AcceptClientFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.pickclient;

public interface AcceptClientFragment_GeneratedInjector {
  void injectAcceptClientFragment(AcceptClientFragment acceptClientFragment);
}
