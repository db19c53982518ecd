/*
 * Exposes the SharingSelectionsViewModel key string from KeyModule as a Factory of String, through
 * one lazily created shared instance.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharingSelectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharingSelectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide ever returns null, because checkNotNullFromProvides rejects null
   * from a Provides method.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharingSelectionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharingSelectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharingSelectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
