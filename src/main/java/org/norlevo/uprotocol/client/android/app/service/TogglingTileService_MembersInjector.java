/*
 * Sets the services field of a TogglingTileService: injectMembers takes one value from the
 * Provider stored at construction and passes it to injectServices, which writes the field
 * directly.
 */
package org.norlevo.uprotocol.client.android.app.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.core.Services;

public final class TogglingTileService_MembersInjector implements MembersInjector<TogglingTileService> {
  private final Provider<Services> servicesProvider;

  public TogglingTileService_MembersInjector(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<TogglingTileService> create(Provider<Services> servicesProvider) {
    return new TogglingTileService_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(TogglingTileService instance) {
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(TogglingTileService instance, Services services) {
    // Stores the value as given; a null returned by the provider would be assigned without any
    // check here.
    instance.services = services;
  }
}
