/*
 * Activity-component entry point that Hilt_SharingActivity casts its component to;
 * injectSharingActivity supplies a SharingActivity's dependencies.
 */
package org.norlevo.uprotocol.client.android.app.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SharingActivity_GeneratedInjector {
  void injectSharingActivity(SharingActivity sharingActivity);
}
