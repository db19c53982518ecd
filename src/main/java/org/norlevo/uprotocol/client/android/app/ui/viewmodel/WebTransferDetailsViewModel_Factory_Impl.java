/*
 * Adapts WebTransferDetailsViewModel_Factory to the WebTransferDetailsViewModel.Factory interface,
 * so create takes a WebTransfer and delegates to the wrapped factory's get. The static create
 * wraps a single adapter in an InstanceFactory, so every lookup through that Provider returns the
 * same adapter object.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.model.WebTransfer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebTransferDetailsViewModel_Factory_Impl implements WebTransferDetailsViewModel.Factory {
  private final WebTransferDetailsViewModel_Factory delegateFactory;

  // The constructor is package-private, so outside code gets an adapter through the static create.
  WebTransferDetailsViewModel_Factory_Impl(WebTransferDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebTransferDetailsViewModel create(WebTransfer webTransfer) {
    return delegateFactory.get(webTransfer);
  }

  public static Provider<WebTransferDetailsViewModel.Factory> create(
      WebTransferDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebTransferDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
