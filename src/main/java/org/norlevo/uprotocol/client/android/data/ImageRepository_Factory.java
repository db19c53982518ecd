/*
 * Produces ImageRepository objects that depend only on a Context: create stores the Context
 * provider, and every get call fetches a Context from it and constructs a fresh ImageRepository
 * through newInstance.
 */
package org.norlevo.uprotocol.client.android.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<Context> contextProvider;

  public ImageRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ImageRepository_Factory create(Provider<Context> contextProvider) {
    return new ImageRepository_Factory(contextProvider);
  }

  public static ImageRepository newInstance(Context context) {
    return new ImageRepository(context);
  }
}
