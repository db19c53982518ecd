package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() makes this throw instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(ClientsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers building the one shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
