/*
 * Assembles NsdService for Dagger from six dependencies: a context, the application
 * CoroutineScope, a ConnectionFactory, an OnlineClientRepository, a PersistenceProvider and a
 * TransportRegistry. Each is held as a Provider fixed at construction. The get method resolves all
 * six and hands them to newInstance, which calls the NsdService constructor in the same argument
 * order. Nothing is cached, so each get call builds a separate service.
 */
package org.norlevo.uprotocol.client.android.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.norlevo.uprotocol.client.android.data.OnlineClientRepository;
import org.norlevo.uprotocol.client.android.protocol.TransportRegistry;
import org.norlevo.uprotocol.core.persistence.PersistenceProvider;
import org.norlevo.uprotocol.core.protocol.ConnectionFactory;

public final class NsdService_Factory implements Factory<NsdService> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ConnectionFactory> connectionFactoryProvider;

  private final Provider<OnlineClientRepository> onlineClientRepositoryProvider;

  /**
   * The field is typed Provider of PersistenceProvider, while in newInstance the same name refers
   * to the resolved PersistenceProvider itself.
   */
  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<TransportRegistry> transportRegistryProvider;

  public NsdService_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<OnlineClientRepository> onlineClientRepositoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TransportRegistry> transportRegistryProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.onlineClientRepositoryProvider = onlineClientRepositoryProvider;
    this.persistenceProvider = persistenceProvider;
    this.transportRegistryProvider = transportRegistryProvider;
  }

  @Override
  public NsdService get() {
    // Java evaluates these calls left to right, so dependencies resolve in constructor order; an
    // exception from any provider stops construction before an NsdService exists.
    return newInstance(contextProvider.get(), applicationScopeProvider.get(), connectionFactoryProvider.get(), onlineClientRepositoryProvider.get(), persistenceProvider.get(), transportRegistryProvider.get());
  }

  public static NsdService_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<OnlineClientRepository> onlineClientRepositoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TransportRegistry> transportRegistryProvider) {
    return new NsdService_Factory(contextProvider, applicationScopeProvider, connectionFactoryProvider, onlineClientRepositoryProvider, persistenceProvider, transportRegistryProvider);
  }

  /**
   * Static entry for callers that already hold resolved dependencies; the parameter order must
   * match the NsdService constructor exactly.
   */
  public static NsdService newInstance(Context context, CoroutineScope applicationScope,
      ConnectionFactory connectionFactory, OnlineClientRepository onlineClientRepository,
      PersistenceProvider persistenceProvider, TransportRegistry transportRegistry) {
    return new NsdService(context, applicationScope, connectionFactory, onlineClientRepository, persistenceProvider, transportRegistry);
  }
}
