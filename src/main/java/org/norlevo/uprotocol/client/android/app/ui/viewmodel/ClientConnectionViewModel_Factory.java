/*
 * Builds ClientConnectionViewModel instances for Dagger from three dependencies: a
 * ConnectionFactory, a PersistenceProvider and a ClientRepository. The constructor, usually
 * reached through create, only stores one Provider per dependency. Each get call asks all three
 * Providers for a value and passes them to newInstance, which calls the view model's constructor,
 * so every call yields a new view model. newInstance can also be called directly when the three
 * dependencies are already at hand.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ClientRepository;
import org.norlevo.uprotocol.core.persistence.PersistenceProvider;
import org.norlevo.uprotocol.core.protocol.ConnectionFactory;

public final class ClientConnectionViewModel_Factory implements Factory<ClientConnectionViewModel> {
  private final Provider<ConnectionFactory> connectionFactoryProvider;

  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public ClientConnectionViewModel_Factory(Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.persistenceProvider = persistenceProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ClientConnectionViewModel get() {
    // Providers are queried in constructor parameter order, connection factory first; if any get
    // throws, the later ones are not called and no view model is returned.
    return newInstance(connectionFactoryProvider.get(), persistenceProvider.get(), clientRepositoryProvider.get());
  }

  public static ClientConnectionViewModel_Factory create(
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ClientConnectionViewModel_Factory(connectionFactoryProvider, persistenceProvider, clientRepositoryProvider);
  }

  public static ClientConnectionViewModel newInstance(ConnectionFactory connectionFactory,
      PersistenceProvider persistenceProvider, ClientRepository clientRepository) {
    // Arguments go to the constructor unchanged and unchecked, in the same order as they are
    // passed here.
    return new ClientConnectionViewModel(connectionFactory, persistenceProvider, clientRepository);
  }
}
