/*
 * Supplies the application-wide CoroutineScope to Dagger through an AppModule held from
 * construction. Both get and the static provideAppCoroutineScope call the module's
 * provideAppCoroutineScope and pass the result through checkNotNullFromProvides, which throws
 * instead of handing out null.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideAppCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideAppCoroutineScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so each call asks the module again.
    return provideAppCoroutineScope(module);
  }

  public static AppModule_ProvideAppCoroutineScopeFactory create(AppModule module) {
    return new AppModule_ProvideAppCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideAppCoroutineScope(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCoroutineScope());
  }
}
