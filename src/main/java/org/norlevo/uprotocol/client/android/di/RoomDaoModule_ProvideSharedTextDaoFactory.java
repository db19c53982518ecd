/*
 * Resolves a SharedTextDao for Dagger from an AppDatabase. The get method takes the database from
 * the stored provider and forwards it to provideSharedTextDao, which calls RoomDaoModule.INSTANCE
 * and throws via checkNotNullFromProvides when that call yields null.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.AppDatabase;
import org.norlevo.uprotocol.client.android.database.SharedTextDao;

public final class RoomDaoModule_ProvideSharedTextDaoFactory implements Factory<SharedTextDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDaoModule_ProvideSharedTextDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SharedTextDao get() {
    // Nothing is memoized: every call re-resolves the database and re-asks the module.
    return provideSharedTextDao(appDatabaseProvider.get());
  }

  public static RoomDaoModule_ProvideSharedTextDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDaoModule_ProvideSharedTextDaoFactory(appDatabaseProvider);
  }

  /**
   * Static so that a caller that already holds the database can get the DAO with no factory
   * object.
   */
  public static SharedTextDao provideSharedTextDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomDaoModule.INSTANCE.provideSharedTextDao(appDatabase));
  }
}
