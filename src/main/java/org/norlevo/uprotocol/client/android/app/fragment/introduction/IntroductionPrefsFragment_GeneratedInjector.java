/*
 * Declares the component method that injects dependencies into an IntroductionPrefsFragment.
 */
package org.norlevo.uprotocol.client.android.app.fragment.introduction;

public interface IntroductionPrefsFragment_GeneratedInjector {
  void injectIntroductionPrefsFragment(IntroductionPrefsFragment introductionPrefsFragment);
}
