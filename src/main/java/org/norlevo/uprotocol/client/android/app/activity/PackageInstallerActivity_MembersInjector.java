/*
 * Sets the factory field of a PackageInstallerActivity. The instance keeps a Provider, and each
 * injectMembers call asks it for a value and writes that value through the static injectFactory.
 * Callers holding a factory already can use injectFactory directly.
 */
package org.norlevo.uprotocol.client.android.app.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PackageInstallerViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageInstallerActivity_MembersInjector implements MembersInjector<PackageInstallerActivity> {
  // This provider is queried on every injectMembers call rather than at construction, so the
  // factory is resolved only when an activity is injected.
  private final Provider<PackageInstallerViewModel.Factory> factoryProvider;

  public PackageInstallerActivity_MembersInjector(
      Provider<PackageInstallerViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PackageInstallerActivity> create(
      Provider<PackageInstallerViewModel.Factory> factoryProvider) {
    return new PackageInstallerActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PackageInstallerActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the field straight onto the instance, so a null instance throws NullPointerException;
  // the field must stay visible to this package.
  @InjectedFieldSignature("org.norlevo.uprotocol.client.android.app.activity.PackageInstallerActivity.factory")
  public static void injectFactory(PackageInstallerActivity instance,
      PackageInstallerViewModel.Factory factory) {
    instance.factory = factory;
  }
}
