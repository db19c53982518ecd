/*
 * Registers AudioBrowserViewModel with Hilt under its fully qualified class name: BindsModule puts
 * the view model into a string-keyed map of ViewModel bindings, and KeyModule adds the same name
 * to a set of view model keys.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AudioBrowserViewModel_HiltModules {
  private AudioBrowserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.AudioBrowserViewModel")
    public abstract ViewModel binds(AudioBrowserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds so both bindings name this view model the same
      // way.
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.AudioBrowserViewModel";
    }
  }
}
