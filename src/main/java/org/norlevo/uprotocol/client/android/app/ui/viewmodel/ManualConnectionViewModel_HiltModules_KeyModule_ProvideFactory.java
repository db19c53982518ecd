/*
 * Supplies the ManualConnectionViewModel key string as a Dagger Factory. get() and provide()
 * return the module's string after a null check, and create() hands out one lazily built instance.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManualConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() causes a NullPointerException here rather than a null entry
    // in the set.
    return Preconditions.checkNotNullFromProvides(ManualConnectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final ManualConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
