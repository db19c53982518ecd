/*
 * Produces a SafFolderDao for Dagger. The constructor stores a provider of AppDatabase; get
 * resolves it and calls the static provideSafFolderDao, which asks the shared RoomDaoModule for
 * the DAO and refuses a null result with an exception.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.AppDatabase;
import org.norlevo.uprotocol.client.android.database.SafFolderDao;

public final class RoomDaoModule_ProvideSafFolderDaoFactory implements Factory<SafFolderDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDaoModule_ProvideSafFolderDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SafFolderDao get() {
    // Each call resolves the database again, so repeated calls repeat the module lookup.
    return provideSafFolderDao(appDatabaseProvider.get());
  }

  public static RoomDaoModule_ProvideSafFolderDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDaoModule_ProvideSafFolderDaoFactory(appDatabaseProvider);
  }

  /**
   * Usable directly with a ready database, without going through the provider.
   */
  public static SafFolderDao provideSafFolderDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomDaoModule.INSTANCE.provideSafFolderDao(appDatabase));
  }
}
