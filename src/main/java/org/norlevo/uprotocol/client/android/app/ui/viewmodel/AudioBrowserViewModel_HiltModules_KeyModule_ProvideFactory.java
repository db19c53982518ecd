/*
 * Supplies the AudioBrowserViewModel key string from KeyModule.provide, wrapped in a not-null
 * check, through one shared factory instance held by a nested holder class.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioBrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioBrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AudioBrowserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class is initialised on first access, so the shared instance is created only when
   * create first runs.
   */
  private static final class InstanceHolder {
    private static final AudioBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioBrowserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
