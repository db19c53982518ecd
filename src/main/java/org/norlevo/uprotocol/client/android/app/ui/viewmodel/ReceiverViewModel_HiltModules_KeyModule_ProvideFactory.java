/*
 * Serves the ReceiverViewModel key string to Dagger. get() and provide() return the module's
 * string after a null check. create() always gives back the same factory object.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() returns null, this throws NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(ReceiverViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created by the JVM the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final ReceiverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
