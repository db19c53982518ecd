package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.protocol.TransportRegistry;

public final class ClientPickerViewModel_Factory implements Factory<ClientPickerViewModel> {
  private final Provider<TransportRegistry> transportRegistryProvider;

  public ClientPickerViewModel_Factory(Provider<TransportRegistry> transportRegistryProvider) {
    this.transportRegistryProvider = transportRegistryProvider;
  }

  @Override
  public ClientPickerViewModel get() {
    // The registry is fetched on every get(); its scope decides whether view models share it.
    return newInstance(transportRegistryProvider.get());
  }

  public static ClientPickerViewModel_Factory create(
      Provider<TransportRegistry> transportRegistryProvider) {
    return new ClientPickerViewModel_Factory(transportRegistryProvider);
  }

  /**
   * Each call constructs a new ClientPickerViewModel with the given registry.
   */
  public static ClientPickerViewModel newInstance(TransportRegistry transportRegistry) {
    return new ClientPickerViewModel(transportRegistry);
  }
}
