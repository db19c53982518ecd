/*
 * Produces SecureRepository objects from a Context alone: create keeps the Context provider, and
 * each get call pulls a Context from it and passes it to newInstance, which constructs a new
 * SecureRepository.
 */
package org.norlevo.uprotocol.client.android.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureRepository_Factory implements Factory<SecureRepository> {
  private final Provider<Context> contextProvider;

  public SecureRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SecureRepository_Factory create(Provider<Context> contextProvider) {
    return new SecureRepository_Factory(contextProvider);
  }

  public static SecureRepository newInstance(Context context) {
    return new SecureRepository(context);
  }
}
