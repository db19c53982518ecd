package org.norlevo.uprotocol.client.android.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the common Activity class. It holds the activity component that every concrete
 * activity's own Hilt base reaches through GeneratedComponentManagerHolder.
 */
public abstract class Hilt_Activity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_Activity() {
    super();
    _initHiltInternal();
  }

  // Mirrors AppCompatActivity(int), so a subclass may pass its layout to the super constructor.
  Hilt_Activity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a context instead of running in the constructor, because the activity
    // component needs the application component, which is reached through the context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Built lazily and once; the lock guards against two threads creating two components.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final: each concrete activity's Hilt base overrides this to inject its own members, so
   * this body only runs for a subclass that has no Hilt base of its own.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((Activity_GeneratedInjector) this.generatedComponent()).injectActivity(UnsafeCasts.<Activity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // by viewModels() in any activity goes through this factory, which knows the @HiltViewModel
    // classes.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
