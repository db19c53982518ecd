/*
 * Provides the PrepareSharingViewModel key string to Dagger. get() and provide() both yield
 * KeyModule.provide() after a null check. create() reuses one factory object.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepareSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrepareSharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PrepareSharingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final PrepareSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrepareSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
