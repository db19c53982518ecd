/*
 * Adapts TransferDetailsViewModel_Factory to the TransferDetailsViewModel.Factory interface. Its
 * create(transfer) forwards straight to the delegate's get. The static create wraps one adapter in
 * a Provider that always hands back that same object.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.model.Transfer;

public final class TransferDetailsViewModel_Factory_Impl implements TransferDetailsViewModel.Factory {
  private final TransferDetailsViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through the static create
   * rather than this constructor.
   */
  TransferDetailsViewModel_Factory_Impl(TransferDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferDetailsViewModel create(Transfer transfer) {
    return delegateFactory.get(transfer);
  }

  public static Provider<TransferDetailsViewModel.Factory> create(
      TransferDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
