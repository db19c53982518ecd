/*
 * Exposes the PrepareIndexViewModel key string through Dagger's Factory interface. get() delegates
 * to provide(), which null-checks KeyModule.provide(), and create() returns a single shared
 * instance.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepareIndexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrepareIndexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(PrepareIndexViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final PrepareIndexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrepareIndexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
