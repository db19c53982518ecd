package org.norlevo.uprotocol.client.android.app.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BackgroundService that injects its fields in onCreate, before the subclass body runs,
 * through a service component built from the application component.
 */
public abstract class Hilt_BackgroundService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BackgroundService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injected first, so the fields are set when the subclass's onCreate continues after super.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BackgroundService_GeneratedInjector) this.generatedComponent()).injectBackgroundService(UnsafeCasts.<BackgroundService>unsafeCast(this));
    }
  }
}
