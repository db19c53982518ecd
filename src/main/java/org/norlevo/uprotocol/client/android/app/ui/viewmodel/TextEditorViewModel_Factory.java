/*
 * Creates TextEditorViewModel, which needs no dependencies. The factory therefore holds no
 * providers and is shared as a single instance.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import dagger.internal.Factory;

public final class TextEditorViewModel_Factory implements Factory<TextEditorViewModel> {
  @Override
  public TextEditorViewModel get() {
    return newInstance();
  }

  public static TextEditorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextEditorViewModel newInstance() {
    return new TextEditorViewModel();
  }

  /**
   * The JVM initializes this holder on first access from create, so INSTANCE is built once, lazily
   * and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TextEditorViewModel_Factory INSTANCE = new TextEditorViewModel_Factory();
  }
}
