/*
 * Builds TransfersViewModel objects from six injected dependencies: an Android Context and five
 * repositories covering clients, shared text, tasks, transfers and web data. The instance form
 * stores one Provider for each. get queries them all and passes the values to newInstance, which
 * is the only call to the TransfersViewModel constructor. The static create is the usual way to
 * wire the providers, and no value is cached between calls.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ClientRepository;
import org.norlevo.uprotocol.client.android.data.SharedTextRepository;
import org.norlevo.uprotocol.client.android.data.TaskRepository;
import org.norlevo.uprotocol.client.android.data.TransferRepository;
import org.norlevo.uprotocol.client.android.data.WebDataRepository;

public final class TransfersViewModel_Factory implements Factory<TransfersViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<SharedTextRepository> sharedTextRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<WebDataRepository> webDataRepositoryProvider;

  public TransfersViewModel_Factory(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<WebDataRepository> webDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.sharedTextRepositoryProvider = sharedTextRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.webDataRepositoryProvider = webDataRepositoryProvider;
  }

  @Override
  public TransfersViewModel get() {
    // All six providers are asked again on each call, in constructor order, starting with the
    // context and ending with the web data repository. The result is therefore a new view model
    // every time, though the objects it receives may be shared if their providers are scoped.
    return newInstance(contextProvider.get(), clientRepositoryProvider.get(), sharedTextRepositoryProvider.get(), taskRepositoryProvider.get(), transferRepositoryProvider.get(), webDataRepositoryProvider.get());
  }

  public static TransfersViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<WebDataRepository> webDataRepositoryProvider) {
    return new TransfersViewModel_Factory(contextProvider, clientRepositoryProvider, sharedTextRepositoryProvider, taskRepositoryProvider, transferRepositoryProvider, webDataRepositoryProvider);
  }

  /**
   * Argument order must match the TransfersViewModel constructor. Each of the six parameters has a
   * distinct type, so adding or reordering a dependency without updating this call fails to
   * compile rather than passing the wrong repository.
   */
  public static TransfersViewModel newInstance(Context context,
      ClientRepository clientRepository, SharedTextRepository sharedTextRepository,
      TaskRepository taskRepository, TransferRepository transferRepository,
      WebDataRepository webDataRepository) {
    return new TransfersViewModel(context, clientRepository, sharedTextRepository, taskRepository, transferRepository, webDataRepository);
  }
}
