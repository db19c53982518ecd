/*
 * Declares the single method a component uses to inject a SelectionsFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content;

public interface SelectionsFragment_GeneratedInjector {
  void injectSelectionsFragment(SelectionsFragment selectionsFragment);
}
