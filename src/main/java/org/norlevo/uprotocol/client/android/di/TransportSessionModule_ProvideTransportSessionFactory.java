/*
 * Dagger factory for TransportSession. get() resolves the three dependencies and hands them to the
 * static provideTransportSession, which calls the module and rejects a null result. The static
 * method lets the component build a session without a factory instance. Single-instance behaviour
 * comes from the scoped provider the component wraps around this factory, not from here.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.norlevo.uprotocol.core.TransportSeat;
import org.norlevo.uprotocol.core.TransportSession;
import org.norlevo.uprotocol.core.persistence.PersistenceProvider;
import org.norlevo.uprotocol.core.protocol.ConnectionFactory;

/**
 * Holds the module instance the component was built with and asks it for a new session on every
 * get(); the three providers are resolved per call.
 */
public final class TransportSessionModule_ProvideTransportSessionFactory implements Factory<TransportSession> {
  /**
   * Needed because TransportSessionModule is a class. The provider method is an instance method.
   */
  private final TransportSessionModule module;

  private final Provider<ConnectionFactory> connectionFactoryProvider;

  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<TransportSeat> transportSeatProvider;

  public TransportSessionModule_ProvideTransportSessionFactory(TransportSessionModule module,
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TransportSeat> transportSeatProvider) {
    this.module = module;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.persistenceProvider = persistenceProvider;
    this.transportSeatProvider = transportSeatProvider;
  }

  @Override
  public TransportSession get() {
    // Dependencies are fetched in argument order: connection factory, persistence provider, then
    // seat. A first fetch may construct that singleton.
    return provideTransportSession(module, connectionFactoryProvider.get(), persistenceProvider.get(), transportSeatProvider.get());
  }

  /**
   * Same as calling the constructor. The component uses this form.
   */
  public static TransportSessionModule_ProvideTransportSessionFactory create(
      TransportSessionModule module, Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TransportSeat> transportSeatProvider) {
    return new TransportSessionModule_ProvideTransportSessionFactory(module, connectionFactoryProvider, persistenceProvider, transportSeatProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static TransportSession provideTransportSession(TransportSessionModule instance,
      ConnectionFactory connectionFactory, PersistenceProvider persistenceProvider,
      TransportSeat transportSeat) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransportSession(connectionFactory, persistenceProvider, transportSeat));
  }
}
