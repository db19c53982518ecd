/*
 * Builds TransferManagerViewModel objects from three repository providers: clients, transfers and
 * transfer tasks. Each get queries all three providers and passes the results to newInstance,
 * which is the only call to the view model constructor. The static create and the public
 * constructor just capture the providers, and no state is shared between calls.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ClientRepository;
import org.norlevo.uprotocol.client.android.data.TransferRepository;
import org.norlevo.uprotocol.client.android.data.TransferTaskRepository;

public final class TransferManagerViewModel_Factory implements Factory<TransferManagerViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<TransferTaskRepository> transferTaskRepositoryProvider;

  public TransferManagerViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferTaskRepository> transferTaskRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.transferTaskRepositoryProvider = transferTaskRepositoryProvider;
  }

  @Override
  public TransferManagerViewModel get() {
    // Providers are called in constructor order on every get. The factory keeps nothing, so each
    // call returns a new TransferManagerViewModel. Whether the repositories are shared depends on
    // their own bindings.
    return newInstance(clientRepositoryProvider.get(), transferRepositoryProvider.get(), transferTaskRepositoryProvider.get());
  }

  public static TransferManagerViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransferTaskRepository> transferTaskRepositoryProvider) {
    return new TransferManagerViewModel_Factory(clientRepositoryProvider, transferRepositoryProvider, transferTaskRepositoryProvider);
  }

  /**
   * Parameters mirror the TransferManagerViewModel constructor order. The repository types differ,
   * so swapping two of them would be caught at compile time.
   */
  public static TransferManagerViewModel newInstance(ClientRepository clientRepository,
      TransferRepository transferRepository, TransferTaskRepository transferTaskRepository) {
    return new TransferManagerViewModel(clientRepository, transferRepository, transferTaskRepository);
  }
}
