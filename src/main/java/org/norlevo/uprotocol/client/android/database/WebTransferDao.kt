/*
 * Gives the web transfers as a Flow, newest created first. An insert returns the new row id, and a
 * delete goes by primary key.
 */
package org.norlevo.uprotocol.client.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.model.WebTransfer

@Dao
interface WebTransferDao {
    @Query("SELECT * FROM webTransfer ORDER BY dateCreated DESC")
    fun getAll(): Flow<List<WebTransfer>>

    /** Returns the new row's id. */
    @Insert
    suspend fun insert(webTransfer: WebTransfer): Long

    @Delete
    suspend fun delete(webTransfer: WebTransfer)
}
