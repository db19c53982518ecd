/*
 * Declares the single method a component uses to inject an AudioBrowserFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content;

public interface AudioBrowserFragment_GeneratedInjector {
  void injectAudioBrowserFragment(AudioBrowserFragment audioBrowserFragment);
}
