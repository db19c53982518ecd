/*
 * Declares the single method a component uses to fill an IntroductionProfileFragment's injected
 * fields.
 */
package org.norlevo.uprotocol.client.android.app.fragment.introduction;

public interface IntroductionProfileFragment_GeneratedInjector {
  void injectIntroductionProfileFragment(IntroductionProfileFragment introductionProfileFragment);
}
