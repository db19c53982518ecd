/*
 * Lists saved SAF folders ordered by name, as a Flow that emits again on change. An insert
 * overwrites any row with the same key.
 */
package org.norlevo.uprotocol.client.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.model.SafFolder

@Dao
interface SafFolderDao {
    @Query("SELECT * FROM safFolder ORDER BY name")
    fun getAll(): Flow<List<SafFolder>>

    @Upsert
    suspend fun insert(folder: SafFolder)

    @Delete
    suspend fun delete(folder: SafFolder)
}
