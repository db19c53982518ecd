/*
 * Declares the app's Room database, with seven entity tables and one DAO accessor for each table.
 * Room generates the implementation of the class and of every DAO.
 */
package org.norlevo.uprotocol.client.android.database

import androidx.room.Database
import androidx.room.RoomDatabase
import org.norlevo.uprotocol.client.android.database.model.ClientAddress
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.database.model.SafFolder
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.client.android.database.model.WebTransfer

/**
 * The schema is at version 1 and is not exported. Changing any entity's columns needs a raised
 * version and a migration, or Room refuses to open a database made with the old schema.
 */
@Database(
    entities = [
        DefaultClient::class,
        ClientAddress::class,
        Transfer::class,
        UTransferItem::class,
        SharedText::class,
        WebTransfer::class,
        SafFolder::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun clientAddressDao(): ClientAddressDao

    abstract fun clientDao(): ClientDao

    abstract fun safFolderDao(): SafFolderDao

    abstract fun sharedTextDao(): SharedTextDao

    abstract fun transferDao(): TransferDao

    abstract fun transferItemDao(): TransferItemDao

    abstract fun webTransferDao(): WebTransferDao
}
