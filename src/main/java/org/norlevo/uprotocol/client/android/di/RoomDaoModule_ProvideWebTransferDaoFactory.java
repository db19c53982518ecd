/*
 * Provides a WebTransferDao to Dagger. It holds an AppDatabase provider; get resolves the database
 * and passes it to provideWebTransferDao, which delegates to the shared RoomDaoModule instance and
 * throws via checkNotNullFromProvides when the module returns null.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.AppDatabase;
import org.norlevo.uprotocol.client.android.database.WebTransferDao;

public final class RoomDaoModule_ProvideWebTransferDaoFactory implements Factory<WebTransferDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDaoModule_ProvideWebTransferDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WebTransferDao get() {
    // Resolves the database on each call; nothing is kept between calls.
    return provideWebTransferDao(appDatabaseProvider.get());
  }

  public static RoomDaoModule_ProvideWebTransferDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDaoModule_ProvideWebTransferDaoFactory(appDatabaseProvider);
  }

  /**
   * Static form for code holding a database already; a null DAO still raises an exception.
   */
  public static WebTransferDao provideWebTransferDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomDaoModule.INSTANCE.provideWebTransferDao(appDatabase));
  }
}
