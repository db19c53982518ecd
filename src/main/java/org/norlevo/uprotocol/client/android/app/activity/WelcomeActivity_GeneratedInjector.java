/*
 * Activity-component entry point that Hilt_WelcomeActivity casts its component to;
 * injectWelcomeActivity supplies a WelcomeActivity's dependencies.
 */
package org.norlevo.uprotocol.client.android.app.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
