/*
 * Creates SharingSelectionsViewModel objects from a single SelectionRepository provider. get pulls
 * a repository on each call and hands it to newInstance, which is the only place the constructor
 * is invoked. Both the public constructor and create simply capture the provider.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.SelectionRepository;

public final class SharingSelectionsViewModel_Factory implements Factory<SharingSelectionsViewModel> {
  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public SharingSelectionsViewModel_Factory(Provider<SelectionRepository> selectionRepositoryProvider) {
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public SharingSelectionsViewModel get() {
    // The factory itself caches nothing, so each get yields a distinct view model, even if the
    // provider returns the same repository object.
    return newInstance(selectionRepositoryProvider.get());
  }

  public static SharingSelectionsViewModel_Factory create(
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new SharingSelectionsViewModel_Factory(selectionRepositoryProvider);
  }

  public static SharingSelectionsViewModel newInstance(SelectionRepository selectionRepository) {
    return new SharingSelectionsViewModel(selectionRepository);
  }
}
