/*
 * Declares the component method that fills the injected fields of a FileBrowserFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content;

public interface FileBrowserFragment_GeneratedInjector {
  void injectFileBrowserFragment(FileBrowserFragment fileBrowserFragment);
}
