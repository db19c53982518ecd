/*
 * Room queries over the sharedText table. Both the full list and the LIKE search come
 * newest-modified first, as Flows.
 */
package org.norlevo.uprotocol.client.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.model.SharedText

@Dao
interface SharedTextDao {
    @Query("SELECT * FROM sharedText ORDER BY modified DESC")
    fun getAll(): Flow<List<SharedText>>

    @Query("SELECT * FROM sharedText WHERE id = :id")
    suspend fun get(id: Int): SharedText?

    /** [pattern] is a LIKE pattern, e.g. "%word%". */
    @Query("SELECT * FROM sharedText WHERE text LIKE :pattern ORDER BY modified DESC")
    fun search(pattern: String): Flow<List<SharedText>>

    /** Returns the new row's id. */
    @Insert
    suspend fun insert(sharedText: SharedText): Long

    /**
     * Updates the row whose primary key matches. When no row matches, nothing changes and no error
     * is raised.
     */
    @Update
    suspend fun update(sharedText: SharedText)

    /**
     * Deletes by primary key; a row already gone is no error.
     */
    @Delete
    suspend fun delete(sharedText: SharedText)
}
