/*
 * Creates UserDataRepository objects from a Context, an application-wide CoroutineScope and a
 * Core. create keeps one provider for each. Each get call resolves them in that order and passes
 * the values to newInstance, which constructs a new UserDataRepository per call.
 */
package org.norlevo.uprotocol.client.android.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.norlevo.uprotocol.client.android.core.Core;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<Core> coreProvider;

  public UserDataRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<Core> coreProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public UserDataRepository get() {
    return newInstance(contextProvider.get(), applicationScopeProvider.get(), coreProvider.get());
  }

  public static UserDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<Core> coreProvider) {
    return new UserDataRepository_Factory(contextProvider, applicationScopeProvider, coreProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository directly,
   * bypassing the providers; its parameter order matches the constructor.
   */
  public static UserDataRepository newInstance(Context context, CoroutineScope applicationScope,
      Core core) {
    return new UserDataRepository(context, applicationScope, core);
  }
}
