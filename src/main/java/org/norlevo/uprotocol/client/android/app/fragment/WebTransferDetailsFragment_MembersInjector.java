/*
 * Supplies a WebTransferDetailsFragment with its view model factory. The injector holds a
 * Provider, and every injectMembers call fetches a factory from it and stores it through the
 * static injectFactory; that method can also be invoked directly when a factory is already at
 * hand.
 */
package org.norlevo.uprotocol.client.android.app.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebTransferDetailsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebTransferDetailsFragment_MembersInjector implements MembersInjector<WebTransferDetailsFragment> {
  // Called once per injectMembers, so the provider decides whether each fragment gets the same
  // factory or a new one.
  private final Provider<WebTransferDetailsViewModel.Factory> factoryProvider;

  public WebTransferDetailsFragment_MembersInjector(
      Provider<WebTransferDetailsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WebTransferDetailsFragment> create(
      Provider<WebTransferDetailsViewModel.Factory> factoryProvider) {
    return new WebTransferDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WebTransferDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Sets the field directly, so a null instance raises NullPointerException and the field must be
  // non-private.
  @InjectedFieldSignature("org.norlevo.uprotocol.client.android.app.fragment.WebTransferDetailsFragment.factory")
  public static void injectFactory(WebTransferDetailsFragment instance,
      WebTransferDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
