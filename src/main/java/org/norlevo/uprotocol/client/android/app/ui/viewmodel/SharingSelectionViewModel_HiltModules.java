/*
 * Registers SharingSelectionViewModel with Hilt through two modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharingSelectionViewModel_HiltModules {
  private SharingSelectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string that KeyModule.provide returns, or the map entry
     * and the set entry stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionViewModel")
    public abstract ViewModel binds(SharingSelectionViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionViewModel";
    }
  }
}
