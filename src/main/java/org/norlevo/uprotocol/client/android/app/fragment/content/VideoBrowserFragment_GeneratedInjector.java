/*
 * Declares the component method that fills the injected fields of a VideoBrowserFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content;

public interface VideoBrowserFragment_GeneratedInjector {
  void injectVideoBrowserFragment(VideoBrowserFragment videoBrowserFragment);
}
