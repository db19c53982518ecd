/*
 * Creates MediaService objects for Dagger: get takes a Context from the stored provider and passes
 * it to newInstance, which calls the MediaService constructor directly.
 */
package org.norlevo.uprotocol.client.android.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaService_Factory implements Factory<MediaService> {
  private final Provider<Context> contextProvider;

  public MediaService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaService get() {
    // No instance is kept, so every call yields a new MediaService.
    return newInstance(contextProvider.get());
  }

  public static MediaService_Factory create(Provider<Context> contextProvider) {
    return new MediaService_Factory(contextProvider);
  }

  public static MediaService newInstance(Context context) {
    return new MediaService(context);
  }
}
