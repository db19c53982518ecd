/*
 * Exposes each DAO of the singleton AppDatabase as its own injectable type, so a class can ask for
 * one DAO instead of the whole database. Each provider just calls the matching accessor, and its
 * return type is inferred from that accessor. Every provider needs AppDatabase, so the first DAO
 * request builds the database.
 */
package org.norlevo.uprotocol.client.android.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.norlevo.uprotocol.client.android.database.AppDatabase

// Unscoped: Room keeps one instance of each DAO per database already.
@Module
@InstallIn(SingletonComponent::class)
object RoomDaoModule {
    @Provides
    fun provideClientAddressDao(appDatabase: AppDatabase) = appDatabase.clientAddressDao()

    @Provides
    fun provideClientDao(appDatabase: AppDatabase) = appDatabase.clientDao()

    @Provides
    fun provideSafFolderDao(appDatabase: AppDatabase) = appDatabase.safFolderDao()

    @Provides
    fun provideSharedTextDao(appDatabase: AppDatabase) = appDatabase.sharedTextDao()

    @Provides
    fun provideTransferDao(appDatabase: AppDatabase) = appDatabase.transferDao()

    @Provides
    fun provideTransferItemDao(appDatabase: AppDatabase) = appDatabase.transferItemDao()

    @Provides
    fun provideWebTransferDao(appDatabase: AppDatabase) = appDatabase.webTransferDao()
}
