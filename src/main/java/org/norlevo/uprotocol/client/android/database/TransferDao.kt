/*
 * Holds the Room queries for transfers. Three of them build TransferDetail rows by joining each
 * transfer with its client and items and aggregating per transfer. The others read or write single
 * transfer rows. The detail Flows emit again whenever the transfer, client or transferItem table
 * changes.
 */
package org.norlevo.uprotocol.client.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.TransferDetail
import org.norlevo.uprotocol.core.transfer.TransferItem

@Dao
interface TransferDao {
    // A transfer whose client was removed still lists, named by its uid. doneState is a parameter
    // so the query does not spell out how Room stores the enum.
    @Query(
        """SELECT t.id, t.clientUid, COALESCE(c.clientNickname, t.clientUid) AS clientNickname,
            t.direction, t.location, t.accepted, t.rejected, t.dateCreated,
            COALESCE(SUM(i.itemSize), 0) AS size, COUNT(i.itemId) AS itemsCount,
            COUNT(CASE WHEN i.state = :doneState THEN 1 END) AS itemsDoneCount,
            (SELECT f.itemName FROM transferItem f WHERE f.itemGroupId = t.id ORDER BY f.itemId LIMIT 1)
                AS firstItemName
        FROM transfer t
        LEFT JOIN client c ON c.clientUid = t.clientUid
        LEFT JOIN transferItem i ON i.itemGroupId = t.id
        GROUP BY t.id ORDER BY t.dateCreated DESC"""
    )
    /**
     * clientUid is the client's primary key, so the client join adds at most one row and does not
     * double the sums. A transfer with no items still lists, with size 0, itemsCount 0 and a NULL
     * firstItemName. Three items of 10, 20 and 30 bytes, two of them Done, give size 60,
     * itemsCount 3 and itemsDoneCount 2.
     */
    fun getDetails(doneState: TransferItem.State): Flow<List<TransferDetail>>

    @Query(
        """SELECT t.id, t.clientUid, COALESCE(c.clientNickname, t.clientUid) AS clientNickname,
            t.direction, t.location, t.accepted, t.rejected, t.dateCreated,
            COALESCE(SUM(i.itemSize), 0) AS size, COUNT(i.itemId) AS itemsCount,
            COUNT(CASE WHEN i.state = :doneState THEN 1 END) AS itemsDoneCount,
            (SELECT f.itemName FROM transferItem f WHERE f.itemGroupId = t.id ORDER BY f.itemId LIMIT 1)
                AS firstItemName
        FROM transfer t
        LEFT JOIN client c ON c.clientUid = t.clientUid
        LEFT JOIN transferItem i ON i.itemGroupId = t.id
        WHERE t.id = :id GROUP BY t.id"""
    )
    /**
     * Has the same columns for a single id. The Flow emits null while no transfer has that id.
     */
    fun getDetail(id: Long, doneState: TransferItem.State): Flow<TransferDetail?>

    // As getDetails, for the transfers whose peer or one of whose items matches the LIKE pattern.
    @Query(
        """SELECT t.id, t.clientUid, COALESCE(c.clientNickname, t.clientUid) AS clientNickname,
            t.direction, t.location, t.accepted, t.rejected, t.dateCreated,
            COALESCE(SUM(i.itemSize), 0) AS size, COUNT(i.itemId) AS itemsCount,
            COUNT(CASE WHEN i.state = :doneState THEN 1 END) AS itemsDoneCount,
            (SELECT f.itemName FROM transferItem f WHERE f.itemGroupId = t.id ORDER BY f.itemId LIMIT 1)
                AS firstItemName
        FROM transfer t
        LEFT JOIN client c ON c.clientUid = t.clientUid
        LEFT JOIN transferItem i ON i.itemGroupId = t.id
        WHERE COALESCE(c.clientNickname, t.clientUid) LIKE :pattern
            OR EXISTS (SELECT 1 FROM transferItem s WHERE s.itemGroupId = t.id AND s.itemName LIKE :pattern)
        GROUP BY t.id ORDER BY t.dateCreated DESC"""
    )
    /**
     * The item match is an EXISTS over the transfer's items rather than a filter on the joined
     * rows, so size and the counts still cover every item, not only the items whose name matches.
     */
    fun searchDetails(pattern: String, doneState: TransferItem.State): Flow<List<TransferDetail>>

    @Query("SELECT * FROM transfer WHERE id = :id")
    suspend fun get(id: Long): Transfer?

    @Insert
    suspend fun insert(transfer: Transfer)

    @Update
    suspend fun update(transfer: Transfer)

    @Delete
    suspend fun delete(transfer: Transfer)
}
