/*
 * Makes PrepareSharingViewModel available to Hilt through two Dagger modules. KeyModule adds the
 * fully qualified class name to a set of strings. BindsModule enters the view model into a
 * ViewModel map keyed by that same name.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrepareSharingViewModel_HiltModules {
  private PrepareSharingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the set and the map
      // no longer pair up.
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareSharingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body: Dagger routes the injected PrepareSharingViewModel into the map as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareSharingViewModel")
    public abstract ViewModel binds(PrepareSharingViewModel vm);
  }
}
