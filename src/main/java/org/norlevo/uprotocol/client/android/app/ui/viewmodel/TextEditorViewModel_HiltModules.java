/*
 * Registers TextEditorViewModel with Hilt through two modules. BindsModule maps its fully
 * qualified class name to the view model in a ViewModel map. KeyModule adds the same name to a set
 * of strings.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TextEditorViewModel_HiltModules {
  private TextEditorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns must stay equal; they are tied together
     * only by their text.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.TextEditorViewModel")
    public abstract ViewModel binds(TextEditorViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.TextEditorViewModel";
    }
  }
}
