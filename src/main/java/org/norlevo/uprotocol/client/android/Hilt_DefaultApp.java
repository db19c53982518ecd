package org.norlevo.uprotocol.client.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DefaultApp. It owns the singleton component, which every other component of the app
 * descends from, and injects the application before its own onCreate body runs.
 */
public abstract class Hilt_DefaultApp extends Application implements GeneratedComponentManagerHolder {
  // The supplier runs on the first generatedComponent() call, not here, because the application
  // has no base context yet while its fields are initialised.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDefaultApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DefaultApp.this))
          .build();
    }
  });

  Hilt_DefaultApp() {
    super();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Unsafe only in appearance: DefaultApp is the one class that extends this base.
    ((DefaultApp_GeneratedInjector) generatedComponent()).injectDefaultApp(UnsafeCasts.<DefaultApp>unsafeCast(this));
    super.onCreate();
  }
}
