/*
 * Builds ManualConnectionViewModel objects from two providers, one for ConnectionFactory and one
 * for PersistenceProvider. Both providers are stored at construction. Each get() pulls one value
 * from each provider and hands them to newInstance, which calls the view model constructor.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.core.persistence.PersistenceProvider;
import org.norlevo.uprotocol.core.protocol.ConnectionFactory;

public final class ManualConnectionViewModel_Factory implements Factory<ManualConnectionViewModel> {
  private final Provider<ConnectionFactory> connectionFactoryProvider;

  /**
   * The field type is a Provider of PersistenceProvider; calling get() on it yields the
   * PersistenceProvider passed to the view model.
   */
  private final Provider<PersistenceProvider> persistenceProvider;

  public ManualConnectionViewModel_Factory(Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider) {
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public ManualConnectionViewModel get() {
    // The values are fetched and passed in constructor order: connection factory first, then
    // persistence provider. A new view model is made on every call.
    return newInstance(connectionFactoryProvider.get(), persistenceProvider.get());
  }

  public static ManualConnectionViewModel_Factory create(
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider) {
    return new ManualConnectionViewModel_Factory(connectionFactoryProvider, persistenceProvider);
  }

  /**
   * Lets a caller build the view model directly from values already in hand, skipping the
   * providers.
   */
  public static ManualConnectionViewModel newInstance(ConnectionFactory connectionFactory,
      PersistenceProvider persistenceProvider) {
    return new ManualConnectionViewModel(connectionFactory, persistenceProvider);
  }
}
