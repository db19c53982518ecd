/*
 * Declares the component method that injects dependencies into a ManualConnectionFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.pickclient;

public interface ManualConnectionFragment_GeneratedInjector {
  void injectManualConnectionFragment(ManualConnectionFragment manualConnectionFragment);
}
