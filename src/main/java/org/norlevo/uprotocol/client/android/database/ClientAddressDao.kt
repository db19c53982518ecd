/*
 * Reads a client's stored addresses, the most recently checked first, either as a one-shot list or
 * as a Flow. Writes are keyed by the address itself.
 */
package org.norlevo.uprotocol.client.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.model.ClientAddress

@Dao
interface ClientAddressDao {
    @Query("SELECT * FROM clientAddress WHERE clientUid = :clientUid ORDER BY lastCheckedDate DESC")
    suspend fun getAll(clientUid: String): List<ClientAddress>

    @Query("SELECT * FROM clientAddress WHERE clientUid = :clientUid ORDER BY lastCheckedDate DESC")
    fun getAllAsFlow(clientUid: String): Flow<List<ClientAddress>>

    /**
     * An upsert keyed on the address, so an address seen again overwrites its clientUid and date
     * in place, even when it now belongs to another client.
     */
    @Upsert
    suspend fun insert(address: ClientAddress)

    @Delete
    suspend fun delete(address: ClientAddress)
}
