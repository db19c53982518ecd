/*
 * Declares the component method that injects dependencies into an ImageBrowserFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content;

public interface ImageBrowserFragment_GeneratedInjector {
  void injectImageBrowserFragment(ImageBrowserFragment imageBrowserFragment);
}
