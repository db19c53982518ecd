package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so the key set never holds a null.
    return Preconditions.checkNotNullFromProvides(ClientPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built only when create() first reads this holder.
   */
  private static final class InstanceHolder {
    private static final ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
