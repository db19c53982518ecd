/*
 * Exposes the TransferManagerViewModel key string from KeyModule as a Factory of String, through
 * one lazily created shared instance.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws when KeyModule.provide returns null, so a missing key surfaces
   * at this call.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransferManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
