/*
 * Builds WebTransferDetailsViewModel from two injected dependencies plus a WebTransfer supplied at
 * call time. Because of that runtime argument, this factory does not implement Factory and offers
 * a get that takes a parameter instead. WebTransferDetailsViewModel_Factory_Impl calls that get
 * with the caller's transfer.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.WebDataRepository;
import org.norlevo.uprotocol.client.android.database.model.WebTransfer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebTransferDetailsViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<WebDataRepository> webDataRepositoryProvider;

  public WebTransferDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<WebDataRepository> webDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.webDataRepositoryProvider = webDataRepositoryProvider;
  }

  // The Context and repository come from their providers on each call, while webTransfer is passed
  // straight through. Two calls with different transfers therefore produce two separate view
  // models.
  public WebTransferDetailsViewModel get(WebTransfer webTransfer) {
    return newInstance(contextProvider.get(), webDataRepositoryProvider.get(), webTransfer);
  }

  public static WebTransferDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WebDataRepository> webDataRepositoryProvider) {
    return new WebTransferDetailsViewModel_Factory(contextProvider, webDataRepositoryProvider);
  }

  // The argument order here must match the WebTransferDetailsViewModel constructor, with the
  // runtime transfer last.
  public static WebTransferDetailsViewModel newInstance(Context context,
      WebDataRepository webDataRepository, WebTransfer webTransfer) {
    return new WebTransferDetailsViewModel(context, webDataRepository, webTransfer);
  }
}
