package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageBrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageBrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ImageBrowserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Builds the one shared factory only when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ImageBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageBrowserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
