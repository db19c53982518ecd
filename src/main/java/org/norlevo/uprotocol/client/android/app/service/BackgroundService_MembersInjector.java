/*
 * Sets the services field of a BackgroundService: injectMembers takes one value from the held
 * Provider and passes it to the static injectServices setter, which assigns the field directly.
 */
package org.norlevo.uprotocol.client.android.app.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.core.Services;

public final class BackgroundService_MembersInjector implements MembersInjector<BackgroundService> {
  private final Provider<Services> servicesProvider;

  public BackgroundService_MembersInjector(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<BackgroundService> create(Provider<Services> servicesProvider) {
    return new BackgroundService_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(BackgroundService instance) {
    // Calls get once per injection; whether services instances are shared depends on the binding's
    // scope.
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(BackgroundService instance, Services services) {
    instance.services = services;
  }
}
