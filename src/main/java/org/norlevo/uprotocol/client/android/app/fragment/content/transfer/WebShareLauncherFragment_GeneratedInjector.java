/*
 * Declares the single method a component uses to inject a WebShareLauncherFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content.transfer;

public interface WebShareLauncherFragment_GeneratedInjector {
  void injectWebShareLauncherFragment(WebShareLauncherFragment webShareLauncherFragment);
}
