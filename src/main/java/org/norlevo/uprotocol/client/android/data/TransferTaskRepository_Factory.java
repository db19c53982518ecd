/*
 * Assembles a TransferTaskRepository from nine dependencies: a Context, an application
 * CoroutineScope, the client, task and transfer repositories, a ConnectionFactory, a
 * PersistenceProvider, a DefaultTransferOperation.Factory and a TransportSeat. create stores one
 * provider per dependency. get resolves all nine and forwards them to newInstance, which runs the
 * TransferTaskRepository constructor. The factory holds no other state and builds a new repository
 * on each get call.
 */
package org.norlevo.uprotocol.client.android.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.norlevo.uprotocol.client.android.protocol.DefaultTransferOperation;
import org.norlevo.uprotocol.core.TransportSeat;
import org.norlevo.uprotocol.core.persistence.PersistenceProvider;
import org.norlevo.uprotocol.core.protocol.ConnectionFactory;

public final class TransferTaskRepository_Factory implements Factory<TransferTaskRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ConnectionFactory> connectionFactoryProvider;

  /**
   * Despite its name, this field is a Provider of PersistenceProvider. Calling get on it yields
   * the PersistenceProvider that is passed to the repository, so the two levels should not be
   * confused.
   */
  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  /**
   * The value supplied here is itself a factory for transfer operations; this class only forwards
   * it and creates no transfer operations itself.
   */
  private final Provider<DefaultTransferOperation.Factory> transferOperationFactoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<TransportSeat> transportSeatProvider;

  public TransferTaskRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<DefaultTransferOperation.Factory> transferOperationFactoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransportSeat> transportSeatProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.persistenceProvider = persistenceProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.transferOperationFactoryProvider = transferOperationFactoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.transportSeatProvider = transportSeatProvider;
  }

  @Override
  public TransferTaskRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor-parameter
    // order, from contextProvider to transportSeatProvider. An exception in any provider stops the
    // remaining lookups, and no repository is built.
    return newInstance(contextProvider.get(), applicationScopeProvider.get(), clientRepositoryProvider.get(), connectionFactoryProvider.get(), persistenceProvider.get(), taskRepositoryProvider.get(), transferOperationFactoryProvider.get(), transferRepositoryProvider.get(), transportSeatProvider.get());
  }

  public static TransferTaskRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<DefaultTransferOperation.Factory> transferOperationFactoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransportSeat> transportSeatProvider) {
    return new TransferTaskRepository_Factory(contextProvider, applicationScopeProvider, clientRepositoryProvider, connectionFactoryProvider, persistenceProvider, taskRepositoryProvider, transferOperationFactoryProvider, transferRepositoryProvider, transportSeatProvider);
  }

  /**
   * Takes the nine resolved dependencies in the same order as the constructor. Adding or
   * reordering a constructor parameter therefore needs matching changes here, in the fields, in
   * this factory's constructor, in create and in get.
   */
  public static TransferTaskRepository newInstance(Context context,
      CoroutineScope applicationScope, ClientRepository clientRepository,
      ConnectionFactory connectionFactory, PersistenceProvider persistenceProvider,
      TaskRepository taskRepository,
      DefaultTransferOperation.Factory transferOperationFactory,
      TransferRepository transferRepository, TransportSeat transportSeat) {
    return new TransferTaskRepository(context, applicationScope, clientRepository, connectionFactory, persistenceProvider, taskRepository, transferOperationFactory, transferRepository, transportSeat);
  }
}
