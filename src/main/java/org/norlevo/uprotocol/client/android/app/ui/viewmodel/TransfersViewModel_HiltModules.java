/*
 * Registers TransfersViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the injected instance into a map of ViewModel keyed by String, and KeyModule
 * adds the same name to a set of String. The two literals must stay identical, because both are
 * meant to refer to the same view model.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransfersViewModel_HiltModules  {
  /**
   * The private constructor keeps the outer class from being instantiated, so it only groups the
   * two modules.
   */
  private TransfersViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel")
    public abstract ViewModel binds(TransfersViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel";
    }
  }
}
