/*
 * Declares the component method that injects dependencies into an AppBrowserFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content;

public interface AppBrowserFragment_GeneratedInjector {
  void injectAppBrowserFragment(AppBrowserFragment appBrowserFragment);
}
