/*
 * Registers SharingViewModel with Hilt through two modules. BindsModule maps its fully qualified
 * class name to the view model in a ViewModel map. KeyModule adds the same name to a set of
 * strings.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharingViewModel_HiltModules {
  private SharingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string in KeyModule.provide below; the two entries are
     * matched by that text.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingViewModel")
    public abstract ViewModel binds(SharingViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingViewModel";
    }
  }
}
