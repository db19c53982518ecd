package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ClientRepository;
import org.norlevo.uprotocol.client.android.data.OnlineClientRepository;

public final class ClientsViewModel_Factory implements Factory<ClientsViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<OnlineClientRepository> onlineClientRepositoryProvider;

  public ClientsViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<OnlineClientRepository> onlineClientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.onlineClientRepositoryProvider = onlineClientRepositoryProvider;
  }

  @Override
  public ClientsViewModel get() {
    // Both providers are queried on every get(), so each view model receives whatever instances
    // their scopes yield.
    return newInstance(clientRepositoryProvider.get(), onlineClientRepositoryProvider.get());
  }

  public static ClientsViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OnlineClientRepository> onlineClientRepositoryProvider) {
    return new ClientsViewModel_Factory(clientRepositoryProvider, onlineClientRepositoryProvider);
  }

  public static ClientsViewModel newInstance(ClientRepository clientRepository,
      OnlineClientRepository onlineClientRepository) {
    return new ClientsViewModel(clientRepository, onlineClientRepository);
  }
}
