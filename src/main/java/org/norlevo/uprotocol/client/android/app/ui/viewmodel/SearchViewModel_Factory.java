/*
 * Builds SearchViewModel objects from four providers: Context, ClientRepository,
 * SharedTextRepository and TransferRepository. The constructor stores all four. Each get() pulls
 * one value from every provider, in that order, and hands them to newInstance, which calls the
 * view model constructor with the same order.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ClientRepository;
import org.norlevo.uprotocol.client.android.data.SharedTextRepository;
import org.norlevo.uprotocol.client.android.data.TransferRepository;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<SharedTextRepository> sharedTextRepositoryProvider;

  /**
   * The last of the four providers; its value becomes the fourth constructor argument.
   */
  private final Provider<TransferRepository> transferRepositoryProvider;

  public SearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.sharedTextRepositoryProvider = sharedTextRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Four separate provider calls per view model. Their order here is the constructor's parameter
    // order, so adding or reordering a dependency means changing this line, create(), the
    // constructor and newInstance together.
    return newInstance(contextProvider.get(), clientRepositoryProvider.get(), sharedTextRepositoryProvider.get(), transferRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    // Argument order matches the constructor above; two providers of different types cannot be
    // swapped without a compile error, since each parameter is typed.
    return new SearchViewModel_Factory(contextProvider, clientRepositoryProvider, sharedTextRepositoryProvider, transferRepositoryProvider);
  }

  /**
   * Lets a caller construct the view model from four values already in hand, bypassing the
   * providers.
   */
  public static SearchViewModel newInstance(Context context, ClientRepository clientRepository,
      SharedTextRepository sharedTextRepository, TransferRepository transferRepository) {
    return new SearchViewModel(context, clientRepository, sharedTextRepository, transferRepository);
  }
}
