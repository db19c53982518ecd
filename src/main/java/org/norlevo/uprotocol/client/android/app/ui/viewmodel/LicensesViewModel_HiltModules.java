/*
 * Registers LicensesViewModel with Hilt through two Dagger modules. KeyModule adds the view
 * model's fully qualified name to a multibound set of strings. BindsModule puts the view model
 * into a multibound map of ViewModel under that same string.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LicensesViewModel_HiltModules {
  private LicensesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Spelled exactly like the @StringKey in BindsModule, so the set entry and the map entry
      // name the same view model.
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.LicensesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.LicensesViewModel")
    public abstract ViewModel binds(LicensesViewModel vm);
  }
}
