package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import android.content.Context;
import android.net.Uri;

import javax.inject.Provider;

/**
 * Not a Factory: get() needs the APK's Uri, which only the caller of
 * PackageInstallerViewModel.Factory.create knows. The context comes from its provider.
 */
public final class PackageInstallerViewModel_Factory {
  private final Provider<Context> contextProvider;

  public PackageInstallerViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Each call builds a new view model for the given Uri.
  public PackageInstallerViewModel get(Uri uri) {
    return newInstance(contextProvider.get(), uri);
  }

  public static PackageInstallerViewModel_Factory create(Provider<Context> contextProvider) {
    return new PackageInstallerViewModel_Factory(contextProvider);
  }

  public static PackageInstallerViewModel newInstance(Context context, Uri apkUri) {
    return new PackageInstallerViewModel(context, apkUri);
  }
}
