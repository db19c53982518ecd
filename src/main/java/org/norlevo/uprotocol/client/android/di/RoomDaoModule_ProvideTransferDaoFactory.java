/*
 * Supplies a TransferDao to Dagger. A stored AppDatabase provider is resolved on each get call and
 * the database is passed to provideTransferDao, which delegates to the shared RoomDaoModule
 * instance and throws rather than return null.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.AppDatabase;
import org.norlevo.uprotocol.client.android.database.TransferDao;

public final class RoomDaoModule_ProvideTransferDaoFactory implements Factory<TransferDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDaoModule_ProvideTransferDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransferDao get() {
    // No caching, so DAO identity across calls follows the scoping of the underlying bindings.
    return provideTransferDao(appDatabaseProvider.get());
  }

  public static RoomDaoModule_ProvideTransferDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDaoModule_ProvideTransferDaoFactory(appDatabaseProvider);
  }

  /**
   * Callable directly with a resolved database; the null check still applies.
   */
  public static TransferDao provideTransferDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomDaoModule.INSTANCE.provideTransferDao(appDatabase));
  }
}
