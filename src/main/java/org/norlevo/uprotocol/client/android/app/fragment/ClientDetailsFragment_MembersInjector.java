/*
 * Fills the factory field of a ClientDetailsFragment. The Provider passed in is stored, and
 * injectMembers asks it for a factory each time before delegating to the static injectFactory,
 * which can also be called with a factory obtained elsewhere.
 */
package org.norlevo.uprotocol.client.android.app.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientDetailsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientDetailsFragment_MembersInjector implements MembersInjector<ClientDetailsFragment> {
  // Read on every injectMembers call, so two fragments injected by one instance each trigger their
  // own get call.
  private final Provider<ClientDetailsViewModel.Factory> factoryProvider;

  public ClientDetailsFragment_MembersInjector(
      Provider<ClientDetailsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ClientDetailsFragment> create(
      Provider<ClientDetailsViewModel.Factory> factoryProvider) {
    return new ClientDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ClientDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the field directly: a null instance fails with NullPointerException, and the field
  // cannot be private.
  @InjectedFieldSignature("org.norlevo.uprotocol.client.android.app.fragment.ClientDetailsFragment.factory")
  public static void injectFactory(ClientDetailsFragment instance,
      ClientDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
