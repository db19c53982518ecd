/*
 * Entry point installed in the fragment component; injectReceiveFragment supplies a
 * ReceiveFragment with its dependencies.
 */
package org.norlevo.uprotocol.client.android.app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReceiveFragment_GeneratedInjector {
  void injectReceiveFragment(ReceiveFragment receiveFragment);
}
