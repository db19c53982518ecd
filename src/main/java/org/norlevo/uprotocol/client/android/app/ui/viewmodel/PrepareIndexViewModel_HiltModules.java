/*
 * Registers PrepareIndexViewModel with Hilt. KeyModule contributes the view model's fully
 * qualified name to a multibound string set. BindsModule binds the view model into a ViewModel map
 * under the identical string.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrepareIndexViewModel_HiltModules {
  private PrepareIndexViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds() so that both contributions refer to the same
      // view model.
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareIndexViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this binding: the injected PrepareIndexViewModel is stored in the map as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareIndexViewModel")
    public abstract ViewModel binds(PrepareIndexViewModel vm);
  }
}
