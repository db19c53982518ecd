/*
 * Turns an AppDatabase provider into a ClientDao for Dagger. The get method resolves the database
 * and hands it to provideClientDao, which delegates to RoomDaoModule.INSTANCE and throws through
 * checkNotNullFromProvides if that returns null.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.AppDatabase;
import org.norlevo.uprotocol.client.android.database.ClientDao;

public final class RoomDaoModule_ProvideClientDaoFactory implements Factory<ClientDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDaoModule_ProvideClientDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ClientDao get() {
    // A fresh database lookup happens on each call; this class keeps no DAO of its own.
    return provideClientDao(appDatabaseProvider.get());
  }

  public static RoomDaoModule_ProvideClientDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDaoModule_ProvideClientDaoFactory(appDatabaseProvider);
  }

  /**
   * Static entry point that can be used with a database that is already resolved, bypassing the
   * provider.
   */
  public static ClientDao provideClientDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomDaoModule.INSTANCE.provideClientDao(appDatabase));
  }
}
