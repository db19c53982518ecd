package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.model.DefaultClient;

/**
 * Implements ClientDetailsViewModel.Factory by passing each create() call on to the wrapped
 * factory.
 */
public final class ClientDetailsViewModel_Factory_Impl implements ClientDetailsViewModel.Factory {
  private final ClientDetailsViewModel_Factory delegateFactory;

  ClientDetailsViewModel_Factory_Impl(ClientDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClientDetailsViewModel create(DefaultClient client) {
    return delegateFactory.get(client);
  }

  public static Provider<ClientDetailsViewModel.Factory> create(
      ClientDetailsViewModel_Factory delegateFactory) {
    // InstanceFactory always returns this one Impl, but each create(client) still builds a new
    // view model.
    return InstanceFactory.create(new ClientDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
