/*
 * Creates ExtrasRepository objects from a Context and a Core, both taken from providers stored by
 * create. Each get call reads the Context provider and then the Core provider, in that order, and
 * passes both to newInstance, which calls the ExtrasRepository constructor and returns a new
 * object per call.
 */
package org.norlevo.uprotocol.client.android.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.core.Core;

public final class ExtrasRepository_Factory implements Factory<ExtrasRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Core> coreProvider;

  public ExtrasRepository_Factory(Provider<Context> contextProvider, Provider<Core> coreProvider) {
    this.contextProvider = contextProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public ExtrasRepository get() {
    return newInstance(contextProvider.get(), coreProvider.get());
  }

  public static ExtrasRepository_Factory create(Provider<Context> contextProvider,
      Provider<Core> coreProvider) {
    return new ExtrasRepository_Factory(contextProvider, coreProvider);
  }

  public static ExtrasRepository newInstance(Context context, Core core) {
    return new ExtrasRepository(context, core);
  }
}
