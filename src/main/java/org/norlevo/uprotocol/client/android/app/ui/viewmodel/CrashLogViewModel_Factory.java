package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.ExtrasRepository;

public final class CrashLogViewModel_Factory implements Factory<CrashLogViewModel> {
  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public CrashLogViewModel_Factory(Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  @Override
  public CrashLogViewModel get() {
    // The repository is taken from its provider on every get(), and a new view model is built each
    // time.
    return newInstance(extrasRepositoryProvider.get());
  }

  public static CrashLogViewModel_Factory create(
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new CrashLogViewModel_Factory(extrasRepositoryProvider);
  }

  public static CrashLogViewModel newInstance(ExtrasRepository extrasRepository) {
    return new CrashLogViewModel(extrasRepository);
  }
}
