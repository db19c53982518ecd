/*
 * Builds ServicesViewModel objects. Each get() takes a Services value from the stored provider and
 * passes it to newInstance, which calls the view model constructor.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.core.Services;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<Services> servicesProvider;

  public ServicesViewModel_Factory(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public ServicesViewModel get() {
    // Returns a new view model on every call, built with whatever Services the provider yields.
    return newInstance(servicesProvider.get());
  }

  public static ServicesViewModel_Factory create(Provider<Services> servicesProvider) {
    return new ServicesViewModel_Factory(servicesProvider);
  }

  /**
   * A direct path to the constructor for callers that already hold a Services value.
   */
  public static ServicesViewModel newInstance(Services services) {
    return new ServicesViewModel(services);
  }
}
