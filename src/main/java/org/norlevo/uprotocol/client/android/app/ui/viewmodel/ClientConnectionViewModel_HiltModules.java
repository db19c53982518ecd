package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two bindings that make ClientConnectionViewModel reachable by its class-name key.
 */
public final class ClientConnectionViewModel_HiltModules {
  private ClientConnectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientConnectionViewModel")
    public abstract ViewModel binds(ClientConnectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientConnectionViewModel";
    }
  }
}
