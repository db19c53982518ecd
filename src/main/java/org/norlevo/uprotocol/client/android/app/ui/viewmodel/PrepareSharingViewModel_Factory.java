/*
 * Builds PrepareSharingViewModel objects. Each get() takes a Context from the stored provider and
 * passes it to newInstance, which calls the view model constructor.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareSharingViewModel_Factory implements Factory<PrepareSharingViewModel> {
  private final Provider<Context> contextProvider;

  public PrepareSharingViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrepareSharingViewModel get() {
    // Returns a new view model on every call, built with whatever Context the provider yields.
    return newInstance(contextProvider.get());
  }

  public static PrepareSharingViewModel_Factory create(Provider<Context> contextProvider) {
    return new PrepareSharingViewModel_Factory(contextProvider);
  }

  /**
   * Static shortcut to the constructor for callers that already hold a Context.
   */
  public static PrepareSharingViewModel newInstance(Context context) {
    return new PrepareSharingViewModel(context);
  }
}
