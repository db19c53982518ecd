/*
 * Builds PrepareIndexViewModel objects from a Context provider and a SelectionRepository provider.
 * The providers are kept in fields. On each get(), one value is taken from each provider and
 * passed to newInstance, which calls the view model constructor with the context first and the
 * repository second.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.SelectionRepository;

public final class PrepareIndexViewModel_Factory implements Factory<PrepareIndexViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public PrepareIndexViewModel_Factory(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public PrepareIndexViewModel get() {
    // The order of the arguments matches the constructor: context, then selection repository. Each
    // call creates a fresh view model.
    return newInstance(contextProvider.get(), selectionRepositoryProvider.get());
  }

  public static PrepareIndexViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new PrepareIndexViewModel_Factory(contextProvider, selectionRepositoryProvider);
  }

  /**
   * A static path to the constructor, for callers that already hold a context and repository.
   */
  public static PrepareIndexViewModel newInstance(Context context,
      SelectionRepository selectionRepository) {
    return new PrepareIndexViewModel(context, selectionRepository);
  }
}
