/*
 * Entry point installed in the fragment component; injectWelcomeFragment supplies a
 * WelcomeFragment with its dependencies.
 */
package org.norlevo.uprotocol.client.android.app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
