/*
 * Creates a TransferItemDao for Dagger from an AppDatabase. The get method resolves the database
 * from its provider and calls the static provideTransferItemDao, which asks RoomDaoModule.INSTANCE
 * for the DAO and throws through checkNotNullFromProvides on null.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.AppDatabase;
import org.norlevo.uprotocol.client.android.database.TransferItemDao;

public final class RoomDaoModule_ProvideTransferItemDaoFactory implements Factory<TransferItemDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDaoModule_ProvideTransferItemDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransferItemDao get() {
    // The database is looked up anew on every call and the result is not stored here.
    return provideTransferItemDao(appDatabaseProvider.get());
  }

  public static RoomDaoModule_ProvideTransferItemDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDaoModule_ProvideTransferItemDaoFactory(appDatabaseProvider);
  }

  /**
   * Static variant for callers that already have the database, skipping the provider entirely.
   */
  public static TransferItemDao provideTransferItemDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomDaoModule.INSTANCE.provideTransferItemDao(appDatabase));
  }
}
