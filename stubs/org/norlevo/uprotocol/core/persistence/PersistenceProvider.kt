/*
 * Replacement for the uprotocol library's persistence provider: the library is the maker's and is
 * not served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core.persistence

import org.norlevo.uprotocol.core.protocol.Client
import java.net.InetAddress

/**
 * Where the protocol keeps what it learns: the app owns the storage, the protocol only asks. Calls
 * come from connection threads, never from the main thread, so they may block.
 */
interface PersistenceProvider {
    /** This device, as it introduces itself to peers. */
    fun getClient(): Client

    fun getClientFor(uid: String): Client?

    /** Builds (without saving) the app's client type from what a peer said of itself. */
    fun createClientFor(
        uid: String,
        nickname: String,
        manufacturer: String,
        product: String,
        versionName: String,
        versionCode: Int,
        protocolVersion: Int,
        revisionOfPicture: Long,
    ): Client

    /** Inserts the client, or updates it keeping what only this device decides (trust, block). */
    fun persist(client: Client)

    fun persistAddress(clientUid: String, address: InetAddress)

    /** Addresses the client was reached at, the latest first. */
    fun getAddressesOf(clientUid: String): List<InetAddress>

    /** Blocked clients are turned away as soon as they say who they are. */
    fun isBlocked(clientUid: String): Boolean
}
