/*
 * Adapts DefaultTransferOperation_Factory to the DefaultTransferOperation.Factory interface, so
 * code can obtain a transfer operation by calling create with only the per-transfer values.
 */
package org.norlevo.uprotocol.client.android.protocol;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.norlevo.uprotocol.client.android.core.Task;
import org.norlevo.uprotocol.client.android.core.task.TransferParams;

public final class DefaultTransferOperation_Factory_Impl implements DefaultTransferOperation.Factory {
  private final DefaultTransferOperation_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets an instance through the static create
   * method.
   */
  DefaultTransferOperation_Factory_Impl(DefaultTransferOperation_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTransferOperation create(TransferParams transferParams,
      MutableStateFlow<Task.State> state, Function0<Unit> cancellationCallback) {
    return delegateFactory.get(transferParams, state, cancellationCallback);
  }

  public static Provider<DefaultTransferOperation.Factory> create(
      DefaultTransferOperation_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get on the returned Provider hands back the
    // same object.
    return InstanceFactory.create(new DefaultTransferOperation_Factory_Impl(delegateFactory));
  }
}
