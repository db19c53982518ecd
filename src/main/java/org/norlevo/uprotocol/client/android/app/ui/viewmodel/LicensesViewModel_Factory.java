/*
 * Builds LicensesViewModel objects for Dagger. The constructor stores a provider of
 * ExtrasRepository. Each get() asks that provider for a repository and passes it to newInstance,
 * which calls the view model constructor.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ExtrasRepository;

public final class LicensesViewModel_Factory implements Factory<LicensesViewModel> {
  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public LicensesViewModel_Factory(Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  @Override
  public LicensesViewModel get() {
    // Every call makes a new view model. Whether the repository is shared between view models
    // depends on what its provider returns.
    return newInstance(extrasRepositoryProvider.get());
  }

  public static LicensesViewModel_Factory create(
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new LicensesViewModel_Factory(extrasRepositoryProvider);
  }

  /**
   * Static entry point that lets callers build the view model from a repository they already hold,
   * without going through a provider.
   */
  public static LicensesViewModel newInstance(ExtrasRepository extrasRepository) {
    return new LicensesViewModel(extrasRepository);
  }
}
