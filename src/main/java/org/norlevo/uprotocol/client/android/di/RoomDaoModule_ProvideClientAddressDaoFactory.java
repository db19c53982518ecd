/*
 * Builds a ClientAddressDao for Dagger from an AppDatabase. The get method pulls the database from
 * the stored provider and passes it to the static provide method, which asks the shared
 * RoomDaoModule instance for the DAO and rejects a null result by throwing.
 */
package org.norlevo.uprotocol.client.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.norlevo.uprotocol.client.android.database.AppDatabase;
import org.norlevo.uprotocol.client.android.database.ClientAddressDao;

public final class RoomDaoModule_ProvideClientAddressDaoFactory implements Factory<ClientAddressDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDaoModule_ProvideClientAddressDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ClientAddressDao get() {
    // The database is fetched on every call and nothing is cached, so whether the same DAO comes
    // back depends on how the AppDatabase and DAO bindings are scoped.
    return provideClientAddressDao(appDatabaseProvider.get());
  }

  public static RoomDaoModule_ProvideClientAddressDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDaoModule_ProvideClientAddressDaoFactory(appDatabaseProvider);
  }

  /**
   * Static, so code already holding a database can obtain the DAO without building a factory.
   */
  public static ClientAddressDao provideClientAddressDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(RoomDaoModule.INSTANCE.provideClientAddressDao(appDatabase));
  }
}
