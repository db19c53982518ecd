/*
 * Reads and writes the items of one transfer. Items are looked up by itemGroupId (the transfer's
 * id) together with itemId, and lists come in itemId order.
 */
package org.norlevo.uprotocol.client.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.model.UTransferItem

@Dao
interface TransferItemDao {
    @Query("SELECT * FROM transferItem WHERE itemGroupId = :groupId ORDER BY itemId")
    fun getAll(groupId: Long): Flow<List<UTransferItem>>

    /**
     * Gives the same rows as getAll, read once, for callers that act on the items rather than
     * observe them.
     */
    @Query("SELECT * FROM transferItem WHERE itemGroupId = :groupId ORDER BY itemId")
    suspend fun getAllDirect(groupId: Long): List<UTransferItem>

    /**
     * Needs both ids because itemId is matched only within its transfer. Returns null when nothing
     * matches.
     */
    @Query("SELECT * FROM transferItem WHERE itemGroupId = :groupId AND itemId = :id")
    suspend fun get(groupId: Long, id: Long): UTransferItem?

    @Insert
    suspend fun insert(items: List<UTransferItem>)

    @Update
    suspend fun update(item: UTransferItem)

    @Delete
    suspend fun delete(item: UTransferItem)
}
