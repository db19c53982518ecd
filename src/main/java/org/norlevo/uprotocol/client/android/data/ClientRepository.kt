/*
 * Gives the app one shared way to reach saved clients and their addresses, with each call passed
 * on to the client or address DAO. Functions returning Flow hand back the DAO's stream to collect.
 * Suspend functions read or write once and must run in a coroutine. Addresses belong to a client
 * by its uid, so a client is saved before its addresses.
 */
package org.norlevo.uprotocol.client.android.data

import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.ClientAddressDao
import org.norlevo.uprotocol.client.android.database.ClientDao
import org.norlevo.uprotocol.client.android.database.model.ClientAddress
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientRepository @Inject constructor(
    private val clientDao: ClientDao,
    private val clientAddressDao: ClientAddressDao,
) {
    fun getAll(): Flow<List<DefaultClient>> = clientDao.getAll()

    /**
     * Null when no saved client has this uid.
     */
    suspend fun get(uid: String): DefaultClient? = clientDao.get(uid)

    /**
     * Stream form of get; its values are null while no client has this uid.
     */
    fun getAsFlow(uid: String): Flow<DefaultClient?> = clientDao.getAsFlow(uid)

    /** By nickname; [pattern] is a LIKE pattern. */
    fun search(pattern: String): Flow<List<DefaultClient>> = clientDao.search(pattern)

    /** Inserts, or updates the client with the same uid. */
    suspend fun insert(client: DefaultClient) = clientDao.insert(client)

    suspend fun update(client: DefaultClient) = clientDao.update(client)

    /** Its addresses go with it. */
    suspend fun delete(client: DefaultClient) = clientDao.delete(client)

    /**
     * One read of the addresses saved for this client uid; getAddressesAsFlow gives the same as a
     * stream.
     */
    suspend fun getAddresses(clientUid: String): List<ClientAddress> = clientAddressDao.getAll(clientUid)

    fun getAddressesAsFlow(clientUid: String): Flow<List<ClientAddress>> = clientAddressDao.getAllAsFlow(clientUid)

    /** The client must be saved first. */
    suspend fun insertAddress(address: ClientAddress) = clientAddressDao.insert(address)
}
