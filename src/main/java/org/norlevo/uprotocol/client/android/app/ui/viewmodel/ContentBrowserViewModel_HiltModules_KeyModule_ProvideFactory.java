package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentBrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentBrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result, so the key set holds only non-null names.
    return Preconditions.checkNotNullFromProvides(ContentBrowserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The one instance is created only when create() first reads this holder.
   */
  private static final class InstanceHolder {
    private static final ContentBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentBrowserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
