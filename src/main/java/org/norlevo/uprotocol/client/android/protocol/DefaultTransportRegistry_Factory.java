/*
 * Builds a new DefaultTransportRegistry from the context supplied by a single Provider each time
 * get is called, with create and newInstance as static entry points for wiring the factory and for
 * constructing directly.
 */
package org.norlevo.uprotocol.client.android.protocol;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTransportRegistry_Factory implements Factory<DefaultTransportRegistry> {
  private final Provider<Context> contextProvider;

  public DefaultTransportRegistry_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTransportRegistry get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultTransportRegistry_Factory create(Provider<Context> contextProvider) {
    return new DefaultTransportRegistry_Factory(contextProvider);
  }

  public static DefaultTransportRegistry newInstance(Context context) {
    return new DefaultTransportRegistry(context);
  }
}
