/*
 * Activity-component entry point that Hilt_MainActivity casts its component to; injectMainActivity
 * fills a MainActivity's dependencies.
 */
package org.norlevo.uprotocol.client.android.app.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
