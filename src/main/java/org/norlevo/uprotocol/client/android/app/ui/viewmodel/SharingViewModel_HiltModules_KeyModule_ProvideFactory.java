/*
 * Exposes the SharingViewModel key string from KeyModule as a Factory of String, through one
 * lazily created shared instance.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null result from KeyModule.provide into an immediate
   * exception.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
