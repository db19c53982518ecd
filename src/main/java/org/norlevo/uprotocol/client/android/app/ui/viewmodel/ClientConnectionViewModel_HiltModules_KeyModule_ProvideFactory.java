package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(ClientConnectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single shared instance is created only when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
