/*
 * Declares the component method that injects dependencies into a PrepareIndexFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content.transfer;

public interface PrepareIndexFragment_GeneratedInjector {
  void injectPrepareIndexFragment(PrepareIndexFragment prepareIndexFragment);
}
