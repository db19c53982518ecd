/*
 * Builds SharingSelectionViewModel objects for dependency injection. The factory keeps one
 * Provider for each constructor argument. Each get asks both providers for a value and passes the
 * results to newInstance, which is the only place the view model constructor is called.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.SelectionRepository;

public final class SharingSelectionViewModel_Factory implements Factory<SharingSelectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public SharingSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public SharingSelectionViewModel get() {
    // Providers are queried on every call, context first, so each get builds a new view model.
    // Whether the context and repository objects are shared between calls depends on how those
    // providers were bound.
    return newInstance(contextProvider.get(), selectionRepositoryProvider.get());
  }

  public static SharingSelectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new SharingSelectionViewModel_Factory(contextProvider, selectionRepositoryProvider);
  }

  /**
   * Arguments follow the SharingSelectionViewModel constructor order. Because the two types
   * differ, a mismatch fails to compile instead of silently swapping values.
   */
  public static SharingSelectionViewModel newInstance(Context context,
      SelectionRepository selectionRepository) {
    return new SharingSelectionViewModel(context, selectionRepository);
  }
}
