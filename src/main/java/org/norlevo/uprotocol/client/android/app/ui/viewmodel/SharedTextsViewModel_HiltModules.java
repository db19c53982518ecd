/*
 * Registers SharedTextsViewModel with Hilt through two Dagger modules. KeyModule adds the view
 * model's fully qualified name to a string set. BindsModule maps that same name to the view model
 * as a ViewModel.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedTextsViewModel_HiltModules {
  private SharedTextsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept character for character equal to the @StringKey in BindsModule, so the key set and
      // the ViewModel map match.
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is written: Dagger passes the injected SharedTextsViewModel into the ViewModel map.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel")
    public abstract ViewModel binds(SharedTextsViewModel vm);
  }
}
