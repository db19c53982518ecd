/*
 * Exposes the SharingSelectionViewModel key string from KeyModule as a Factory of String, through
 * one lazily created shared instance.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide ever returns null, so a missing key fails
   * here rather than further downstream.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharingSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharingSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
