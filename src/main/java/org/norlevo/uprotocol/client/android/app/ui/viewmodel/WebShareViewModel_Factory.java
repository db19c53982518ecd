/*
 * Builds WebShareViewModel instances for Dagger from three providers: a Context, a
 * SelectionRepository and a WebDataRepository. get resolves each provider and passes the results
 * to newInstance, which forwards them to the constructor in the order context, selection, web
 * data. create is a static wrapper around the public constructor.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.data.SelectionRepository;
import org.norlevo.uprotocol.client.android.data.WebDataRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebShareViewModel_Factory implements Factory<WebShareViewModel> {
  // The Context is supplied through a provider in the same way as the repositories, and which
  // Context it yields depends on the component's binding.
  private final Provider<Context> contextProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  private final Provider<WebDataRepository> webDataRepositoryProvider;

  public WebShareViewModel_Factory(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<WebDataRepository> webDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.webDataRepositoryProvider = webDataRepositoryProvider;
  }

  @Override
  public WebShareViewModel get() {
    // Each call resolves all three providers again and returns a new view model. No instance is
    // kept here.
    return newInstance(contextProvider.get(), selectionRepositoryProvider.get(), webDataRepositoryProvider.get());
  }

  public static WebShareViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<WebDataRepository> webDataRepositoryProvider) {
    return new WebShareViewModel_Factory(contextProvider, selectionRepositoryProvider, webDataRepositoryProvider);
  }

  // Keep the argument order in line with the WebShareViewModel constructor, because two of the
  // three parameters are repositories and are easy to confuse.
  public static WebShareViewModel newInstance(Context context,
      SelectionRepository selectionRepository, WebDataRepository webDataRepository) {
    return new WebShareViewModel(context, selectionRepository, webDataRepository);
  }
}
