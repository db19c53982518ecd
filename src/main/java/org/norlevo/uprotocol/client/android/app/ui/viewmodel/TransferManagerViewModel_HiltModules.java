/*
 * Registers TransferManagerViewModel with Hilt through two modules. BindsModule maps its fully
 * qualified class name to the view model in a ViewModel map. KeyModule adds that same name to a
 * set of strings.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransferManagerViewModel_HiltModules {
  private TransferManagerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide's return value exactly; renaming the class requires
     * changing both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel")
    public abstract ViewModel binds(TransferManagerViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel";
    }
  }
}
