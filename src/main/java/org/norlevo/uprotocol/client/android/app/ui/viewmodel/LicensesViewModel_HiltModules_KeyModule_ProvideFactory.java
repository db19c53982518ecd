/*
 * Serves the LicensesViewModel key string to Dagger. Both get() and the static provide() return
 * KeyModule.provide() after a null check. create() always returns the one shared factory instance.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicensesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LicensesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never enters the set.
    return Preconditions.checkNotNullFromProvides(LicensesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final LicensesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicensesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
