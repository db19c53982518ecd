/*
 * Activity-component entry point that Hilt_PackageInstallerActivity casts its component to;
 * injectPackageInstallerActivity fills that activity's dependencies.
 */
package org.norlevo.uprotocol.client.android.app.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PackageInstallerActivity_GeneratedInjector {
  void injectPackageInstallerActivity(PackageInstallerActivity packageInstallerActivity);
}
