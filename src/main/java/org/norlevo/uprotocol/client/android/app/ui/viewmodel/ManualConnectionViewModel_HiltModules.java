/*
 * Ties ManualConnectionViewModel into Hilt with two Dagger modules. KeyModule contributes the view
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

public final class ManualConnectionViewModel_HiltModules {
  private ManualConnectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must read the same as the @StringKey in BindsModule below, so the key set and the view
      // model map agree.
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.ManualConnectionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger supplies the injected ManualConnectionViewModel and
     * stores it in the ViewModel map under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ManualConnectionViewModel")
    public abstract ViewModel binds(ManualConnectionViewModel vm);
  }
}
