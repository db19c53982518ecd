/*
 * Writes a TransferDetailsViewModel factory into a TransferDetailsFragment. The stored Provider is
 * asked for a factory on each injectMembers call, and the result goes through the static
 * injectFactory, which is also usable on its own with a ready factory.
 */
package org.norlevo.uprotocol.client.android.app.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferDetailsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferDetailsFragment_MembersInjector implements MembersInjector<TransferDetailsFragment> {
  // This provider is consulted at injection time, not when the injector is built, so creating the
  // injector does not create a factory.
  private final Provider<TransferDetailsViewModel.Factory> factoryProvider;

  public TransferDetailsFragment_MembersInjector(
      Provider<TransferDetailsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TransferDetailsFragment> create(
      Provider<TransferDetailsViewModel.Factory> factoryProvider) {
    return new TransferDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TransferDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // A plain field assignment: passing a null instance throws NullPointerException, and a null
  // factory is stored as is.
  @InjectedFieldSignature("org.norlevo.uprotocol.client.android.app.fragment.TransferDetailsFragment.factory")
  public static void injectFactory(TransferDetailsFragment instance,
      TransferDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
