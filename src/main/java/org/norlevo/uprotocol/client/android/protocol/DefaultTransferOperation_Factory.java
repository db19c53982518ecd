/*
 * Creates DefaultTransferOperation objects that need both injected services and values known only
 * when a transfer starts. The four providers held here supply the context, media service, transfer
 * repository and transport registry, while get takes the transfer parameters, the state flow and
 * the cancellation callback from its caller. Unlike the other factories here it does not implement
 * Dagger's Factory, because get needs arguments; DefaultTransferOperation_Factory_Impl exposes it
 * through the DefaultTransferOperation.Factory interface instead.
 */
package org.norlevo.uprotocol.client.android.protocol;

import android.content.Context;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.norlevo.uprotocol.client.android.core.Task;
import org.norlevo.uprotocol.client.android.core.task.TransferParams;
import org.norlevo.uprotocol.client.android.data.TransferRepository;
import org.norlevo.uprotocol.client.android.media.MediaService;

public final class DefaultTransferOperation_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<TransportRegistry> transportRegistryProvider;

  public DefaultTransferOperation_Factory(Provider<Context> contextProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransportRegistry> transportRegistryProvider) {
    this.contextProvider = contextProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.transportRegistryProvider = transportRegistryProvider;
  }

  /**
   * The caller's state flow and callback are passed through unchanged, so the operation receives
   * the very MutableStateFlow instance the caller holds, and a new operation is built on every
   * call.
   */
  public DefaultTransferOperation get(TransferParams transferParams,
      MutableStateFlow<Task.State> state, Function0<Unit> cancellationCallback) {
    return newInstance(contextProvider.get(), mediaServiceProvider.get(), transferRepositoryProvider.get(), transportRegistryProvider.get(), transferParams, state, cancellationCallback);
  }

  public static DefaultTransferOperation_Factory create(Provider<Context> contextProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<TransportRegistry> transportRegistryProvider) {
    return new DefaultTransferOperation_Factory(contextProvider, mediaServiceProvider, transferRepositoryProvider, transportRegistryProvider);
  }

  /**
   * Arguments follow constructor order: the four injected services first, then the three
   * per-transfer values.
   */
  public static DefaultTransferOperation newInstance(Context context, MediaService mediaService,
      TransferRepository transferRepository, TransportRegistry transportRegistry,
      TransferParams transferParams, MutableStateFlow<Task.State> state,
      Function0<Unit> cancellationCallback) {
    return new DefaultTransferOperation(context, mediaService, transferRepository, transportRegistry, transferParams, state, cancellationCallback);
  }
}
