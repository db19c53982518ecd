/*
 * Builds TransferDetailsViewModel objects that need injected dependencies plus a Transfer chosen
 * at runtime. Unlike the other factories here, it does not implement Factory. Instead, get takes
 * the Transfer as an argument, pulls a context and four repositories from its providers, and
 * passes all six values to newInstance. TransferDetailsViewModel_Factory_Impl wraps this class and
 * forwards its create(transfer) to get.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ClientRepository;
import org.norlevo.uprotocol.client.android.data.TaskRepository;
import org.norlevo.uprotocol.client.android.data.TransferRepository;
import org.norlevo.uprotocol.client.android.data.TransferTaskRepository;
import org.norlevo.uprotocol.client.android.database.model.Transfer;

public final class TransferDetailsViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<TransferTaskRepository> transferTaskRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  public TransferDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferTaskRepository> transferTaskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.transferTaskRepositoryProvider = transferTaskRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  /**
   * The transfer is passed through unchanged as the last argument, after the injected values.
   * Every provider is queried again on each call, so two calls with the same transfer still give
   * two separate view models.
   */
  public TransferDetailsViewModel get(Transfer transfer) {
    return newInstance(contextProvider.get(), clientRepositoryProvider.get(), taskRepositoryProvider.get(), transferTaskRepositoryProvider.get(), transferRepositoryProvider.get(), transfer);
  }

  public static TransferDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferTaskRepository> transferTaskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    return new TransferDetailsViewModel_Factory(contextProvider, clientRepositoryProvider, taskRepositoryProvider, transferTaskRepositoryProvider, transferRepositoryProvider);
  }

  /**
   * Argument order must follow the TransferDetailsViewModel constructor. All six types differ, so
   * a mismatch fails to compile instead of swapping values.
   */
  public static TransferDetailsViewModel newInstance(Context context,
      ClientRepository clientRepository, TaskRepository taskRepository,
      TransferTaskRepository transferTaskRepository, TransferRepository transferRepository,
      Transfer transfer) {
    return new TransferDetailsViewModel(context, clientRepository, taskRepository, transferTaskRepository, transferRepository, transfer);
  }
}
