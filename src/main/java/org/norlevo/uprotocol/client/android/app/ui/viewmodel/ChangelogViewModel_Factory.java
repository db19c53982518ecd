/*
 * Builds ChangelogViewModel instances for Dagger: get takes an ExtrasRepository from the held
 * Provider and passes it to newInstance, which calls the constructor. newInstance can be used
 * directly with a ready repository, and every get call creates a new view model.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ExtrasRepository;

public final class ChangelogViewModel_Factory implements Factory<ChangelogViewModel> {
  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public ChangelogViewModel_Factory(Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  @Override
  public ChangelogViewModel get() {
    // One provider get per call; whether the repository is shared across view models depends on
    // its binding's scope.
    return newInstance(extrasRepositoryProvider.get());
  }

  public static ChangelogViewModel_Factory create(
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new ChangelogViewModel_Factory(extrasRepositoryProvider);
  }

  public static ChangelogViewModel newInstance(ExtrasRepository extrasRepository) {
    return new ChangelogViewModel(extrasRepository);
  }
}
