/*
 * Registers SearchViewModel with Hilt. KeyModule contributes the fully qualified class name to a
 * multibound set of strings. BindsModule enters the view model in a ViewModel map under that same
 * name.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the @StringKey on binds() below, so the set entry and the map entry refer to
      // one view model.
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.SearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this: the injected SearchViewModel goes into the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
