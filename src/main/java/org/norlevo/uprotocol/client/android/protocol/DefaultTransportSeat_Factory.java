/*
 * Builds DefaultTransportSeat objects for Dagger from eight providers, one per constructor
 * argument, covering the context, the file, shared text, task and transfer repositories, the
 * persistence provider, the transport registry and the transfer operation factory. The static
 * create method stores the providers, get resolves each one and passes the values to newInstance,
 * and newInstance calls the constructor in the same order. The seat receives a
 * DefaultTransferOperation.Factory rather than finished operations, so it can build a
 * DefaultTransferOperation later for each transfer by supplying that transfer's parameters, state
 * flow and cancellation callback.
 */
package org.norlevo.uprotocol.client.android.protocol;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.FileRepository;
import org.norlevo.uprotocol.client.android.data.SharedTextRepository;
import org.norlevo.uprotocol.client.android.data.TaskRepository;
import org.norlevo.uprotocol.client.android.data.TransferRepository;
import org.norlevo.uprotocol.core.persistence.PersistenceProvider;

public final class DefaultTransportSeat_Factory implements Factory<DefaultTransportSeat> {
  private final Provider<Context> contextProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks a dependency prefix; it is still a Provider, here of
   * the core PersistenceProvider type, so whatever implementation is bound to that type is what
   * the seat receives.
   */
  private final Provider<PersistenceProvider> persistenceProvider;

  private final Provider<SharedTextRepository> sharedTextRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  /**
   * Resolving this provider yields a factory object, not an operation; when wired through
   * DefaultTransferOperation_Factory_Impl.create it returns the same adapter each time.
   */
  private final Provider<DefaultTransferOperation.Factory> transferOperationFactoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<TransportRegistry> transportRegistryProvider;

  public DefaultTransportSeat_Factory(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<DefaultTransferOperation.Factory> transferOperationFactoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransportRegistry> transportRegistryProvider) {
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.persistenceProvider = persistenceProvider;
    this.sharedTextRepositoryProvider = sharedTextRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.transferOperationFactoryProvider = transferOperationFactoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.transportRegistryProvider = transportRegistryProvider;
  }

  @Override
  public DefaultTransportSeat get() {
    // All eight providers are resolved on every call, in constructor order, so a fresh seat is
    // built each time and any side effects of a provider's get run here.
    return newInstance(contextProvider.get(), fileRepositoryProvider.get(), persistenceProvider.get(), sharedTextRepositoryProvider.get(), taskRepositoryProvider.get(), transferOperationFactoryProvider.get(), transferRepositoryProvider.get(), transportRegistryProvider.get());
  }

  public static DefaultTransportSeat_Factory create(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PersistenceProvider> persistenceProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<DefaultTransferOperation.Factory> transferOperationFactoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransportRegistry> transportRegistryProvider) {
    return new DefaultTransportSeat_Factory(contextProvider, fileRepositoryProvider, persistenceProvider, sharedTextRepositoryProvider, taskRepositoryProvider, transferOperationFactoryProvider, transferRepositoryProvider, transportRegistryProvider);
  }

  public static DefaultTransportSeat newInstance(Context context, FileRepository fileRepository,
      PersistenceProvider persistenceProvider,
      SharedTextRepository sharedTextRepository, TaskRepository taskRepository,
      DefaultTransferOperation.Factory transferOperationFactory,
      TransferRepository transferRepository, TransportRegistry transportRegistry) {
    return new DefaultTransportSeat(context, fileRepository, persistenceProvider, sharedTextRepository, taskRepository, transferOperationFactory, transferRepository, transportRegistry);
  }
}
