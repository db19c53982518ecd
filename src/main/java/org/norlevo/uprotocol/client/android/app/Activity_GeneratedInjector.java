package org.norlevo.uprotocol.client.android.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_Activity casts the activity component to this type to inject the common activity base.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Activity_GeneratedInjector {
  void injectActivity(Activity activity);
}
