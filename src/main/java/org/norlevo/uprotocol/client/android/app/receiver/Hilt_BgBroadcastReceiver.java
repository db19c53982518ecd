package org.norlevo.uprotocol.client.android.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BgBroadcastReceiver. A receiver has no component of its own: its fields come straight
 * from the application component, reached through the context passed to onReceive.
 */
public abstract class Hilt_BgBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_BgBroadcastReceiver() {
    super();
  }

  /**
   * BgBroadcastReceiver must call super.onReceive first; there is no earlier point with a context
   * to inject from.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // The flag is set only after injection succeeds, so a failed lookup is retried on the next
    // broadcast instead of leaving the fields unset for good.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BgBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBgBroadcastReceiver(UnsafeCasts.<BgBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
