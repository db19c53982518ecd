/*
 * Builds AppBrowserViewModel instances for Dagger. get pulls an AppRepository and a
 * SelectionRepository from the held Providers and passes them to newInstance, which calls the view
 * model's constructor. newInstance can also be called directly with ready repositories. Each get
 * call constructs a new view model.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.AppRepository;
import org.norlevo.uprotocol.client.android.data.SelectionRepository;

public final class AppBrowserViewModel_Factory implements Factory<AppBrowserViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public AppBrowserViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public AppBrowserViewModel get() {
    // The app repository is requested before the selection repository, matching the constructor's
    // parameter order; if either get throws, no view model is built.
    return newInstance(appRepositoryProvider.get(), selectionRepositoryProvider.get());
  }

  public static AppBrowserViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new AppBrowserViewModel_Factory(appRepositoryProvider, selectionRepositoryProvider);
  }

  public static AppBrowserViewModel newInstance(AppRepository appRepository,
      SelectionRepository selectionRepository) {
    return new AppBrowserViewModel(appRepository, selectionRepository);
  }
}
