/*
 * Declares the single method a component uses to inject a ClientConnectionFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.pickclient;

public interface ClientConnectionFragment_GeneratedInjector {
  void injectClientConnectionFragment(ClientConnectionFragment clientConnectionFragment);
}
