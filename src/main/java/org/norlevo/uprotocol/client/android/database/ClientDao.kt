package org.norlevo.uprotocol.client.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.model.DefaultClient

@Dao
interface ClientDao {
    @Query("SELECT * FROM client ORDER BY clientLastUsageTime DESC")
    fun getAll(): Flow<List<DefaultClient>>

    @Query("SELECT * FROM client WHERE clientUid = :uid")
    suspend fun get(uid: String): DefaultClient?

    @Query("SELECT * FROM client WHERE clientUid = :uid")
    fun getAsFlow(uid: String): Flow<DefaultClient?>

    /** [pattern] is a LIKE pattern, e.g. "%name%". */
    @Query("SELECT * FROM client WHERE clientNickname LIKE :pattern ORDER BY clientLastUsageTime DESC")
    fun search(pattern: String): Flow<List<DefaultClient>>

    // Upsert, not REPLACE: a replace deletes the row first, which would cascade to its addresses.
    @Upsert
    suspend fun insert(client: DefaultClient)

    @Update
    suspend fun update(client: DefaultClient)

    @Delete
    suspend fun delete(client: DefaultClient)
}
