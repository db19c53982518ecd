package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrashLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() throws here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(CrashLogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the single shared factory only on first use of create().
   */
  private static final class InstanceHolder {
    private static final CrashLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
