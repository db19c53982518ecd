/*
 * Adapts PackageInstallerViewModel_Factory to the PackageInstallerViewModel.Factory interface. A
 * caller supplies a Uri to create(Uri), which forwards it to the wrapped factory's get(uri). The
 * wrapped factory supplies the injected dependencies.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.net.Uri;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PackageInstallerViewModel_Factory_Impl implements PackageInstallerViewModel.Factory {
  private final PackageInstallerViewModel_Factory delegateFactory;

  PackageInstallerViewModel_Factory_Impl(PackageInstallerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PackageInstallerViewModel create(Uri uri) {
    // The Uri comes from the caller, not from Dagger; each call returns whatever the delegate
    // builds for that Uri.
    return delegateFactory.get(uri);
  }

  public static Provider<PackageInstallerViewModel.Factory> create(
      PackageInstallerViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so the returned Provider gives back the same adapter
    // on every get().
    return InstanceFactory.create(new PackageInstallerViewModel_Factory_Impl(delegateFactory));
  }
}
