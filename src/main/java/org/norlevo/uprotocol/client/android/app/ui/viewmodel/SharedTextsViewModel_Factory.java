/*
 * Builds SharedTextsViewModel objects from a Context provider and a SharedTextRepository provider
 * kept in fields. On each get(), one value is drawn from each provider and passed to newInstance,
 * which calls the view model constructor with the context first and the repository second.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.SharedTextRepository;

public final class SharedTextsViewModel_Factory implements Factory<SharedTextsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedTextRepository> sharedTextRepositoryProvider;

  public SharedTextsViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedTextRepositoryProvider = sharedTextRepositoryProvider;
  }

  @Override
  public SharedTextsViewModel get() {
    // The argument order follows the constructor: context, then shared text repository. A fresh
    // view model is built on every call.
    return newInstance(contextProvider.get(), sharedTextRepositoryProvider.get());
  }

  public static SharedTextsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharedTextRepository> sharedTextRepositoryProvider) {
    return new SharedTextsViewModel_Factory(contextProvider, sharedTextRepositoryProvider);
  }

  /**
   * Static shortcut that builds the view model from a context and repository the caller already
   * has.
   */
  public static SharedTextsViewModel newInstance(Context context,
      SharedTextRepository sharedTextRepository) {
    return new SharedTextsViewModel(context, sharedTextRepository);
  }
}
