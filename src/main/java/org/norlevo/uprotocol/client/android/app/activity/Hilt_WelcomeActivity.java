/*
 * Runs dependency injection for a WelcomeActivity once its context becomes available, using a
 * listener registered during construction. inject casts this object to the component holder and
 * hands the activity to injectWelcomeActivity.
 */
package org.norlevo.uprotocol.client.android.app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.norlevo.uprotocol.client.android.app.Activity;

public abstract class Hilt_WelcomeActivity extends Activity {
  private boolean injected = false;

  Hilt_WelcomeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Each cast throws ClassCastException unless this object is a WelcomeActivity holding a
    // component; the flag is set first, so injection happens at most once.
    if (!injected) {
      injected = true;
      ((WelcomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWelcomeActivity(UnsafeCasts.<WelcomeActivity>unsafeCast(this));
    }
  }
}
