package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ClientRepository;
import org.norlevo.uprotocol.client.android.database.model.DefaultClient;

/**
 * Not a plain Factory: the DefaultClient is known only at call time, so get() takes it as an
 * argument.
 */
public final class ClientDetailsViewModel_Factory {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public ClientDetailsViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public ClientDetailsViewModel get(DefaultClient client) {
    // A repository is fetched from the provider on every call, and each call builds a new view
    // model.
    return newInstance(clientRepositoryProvider.get(), client);
  }

  public static ClientDetailsViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ClientDetailsViewModel_Factory(clientRepositoryProvider);
  }

  public static ClientDetailsViewModel newInstance(ClientRepository clientRepository,
      DefaultClient client) {
    return new ClientDetailsViewModel(clientRepository, client);
  }
}
