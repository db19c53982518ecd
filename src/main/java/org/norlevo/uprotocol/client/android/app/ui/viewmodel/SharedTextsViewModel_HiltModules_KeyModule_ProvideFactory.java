/*
 * Gives Dagger the SharedTextsViewModel key string. get() calls provide(), which null-checks
 * KeyModule.provide(), and create() returns one lazily built instance.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null, keeping null out of the set.
    return Preconditions.checkNotNullFromProvides(SharedTextsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedTextsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
