/*
 * Replacement for the uprotocol library's persistence provider: the library is the maker's and is
 * not served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core.persistence

import org.norlevo.uprotocol.core.protocol.Client
import org.norlevo.uprotocol.core.transfer.TransferItem
import java.net.InetSocketAddress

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

    /** Builds (without saving) the app's item type from what a peer said of an item it offers. */
    fun createTransferItemFor(
        transferId: Long,
        id: Long,
        name: String,
        mimeType: String,
        size: Long,
        directory: String?,
        type: TransferItem.Type,
    ): TransferItem

    /** Inserts the client, or updates it keeping what only this device decides (trust, block). */
    fun persist(client: Client)

    /** [address] is where the client was reached and the port it listens on. */
    fun persistAddress(clientUid: String, address: InetSocketAddress)

    /** Where the client may be dialed, the latest first. */
    fun getAddressesOf(clientUid: String): List<InetSocketAddress>

    /** This device's picture as peers get it, null when it has none. */
    fun getPicture(): ByteArray?

    /** Keeps [picture] as the client's, or removes the one kept when it is null. */
    fun persistPicture(clientUid: String, picture: ByteArray?)

    /** Blocked clients are turned away as soon as they say who they are. */
    fun isBlocked(clientUid: String): Boolean
}
