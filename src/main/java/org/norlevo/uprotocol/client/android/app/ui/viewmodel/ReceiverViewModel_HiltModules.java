/*
 * Registers ReceiverViewModel with Hilt. KeyModule adds the view model's fully qualified name to a
 * string set. BindsModule places the view model into a ViewModel map under the identical string
 * key.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceiverViewModel_HiltModules {
  private ReceiverViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same spelling as the @StringKey on binds(), so the key and the map entry line up.
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.ReceiverViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills in this binding, storing the injected ReceiverViewModel in the map as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ReceiverViewModel")
    public abstract ViewModel binds(ReceiverViewModel vm);
  }
}
