/*
 * Replacement for the uprotocol library's communication bridge: the library is the maker's and is
 * not served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.Client
import org.norlevo.uprotocol.core.protocol.ConnectionFactory
import org.norlevo.uprotocol.core.transfer.TransferItem
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ProtocolException
import java.net.Socket

/**
 * One connection to a peer after both sides said who they are. Messages are JSON objects, each
 * sent as its byte length and its UTF-8 bytes, so raw data (files) can follow on the same streams.
 * The dialing side makes requests; the session answers each through its seat.
 */
class CommunicationBridge private constructor(
    val socket: Socket,
    val persistenceProvider: PersistenceProvider,
) : Closeable {
    internal val input = DataInputStream(BufferedInputStream(socket.getInputStream()))

    internal val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))

    // A start request is answered by the transfer's first step, once the seat agreed to it.
    private var startPending = false

    // Set on introduction: the peer's picture revision is not the one stored here, so its picture is fetched.
    private var pictureWanted = false

    lateinit var remoteClient: Client
        private set

    fun send(message: JSONObject) = sendBytes(message.toString().toByteArray())

    fun receive(): JSONObject {
        val bytes = receiveBytes()
        return try {
            JSONObject(String(bytes))
        } catch (e: JSONException) {
            throw ProtocolException("Not a message: ${e.message}")
        }
    }

    /** The peer stores [text] as a shared text. */
    @Throws(IOException::class)
    fun requestTextTransfer(text: String) {
        request(JSONObject().put(KEY_REQUEST, REQUEST_TEXT).put(KEY_TEXT, text))
    }

    /** The peer records [items] as a transfer to receive once its user accepts it. */
    @Throws(IOException::class)
    fun requestFileTransfer(transferId: Long, items: List<TransferItem>) {
        val array = JSONArray()
        items.forEach {
            array.put(
                JSONObject()
                    .put("id", it.itemId)
                    .put("name", it.itemName)
                    .put("mimeType", it.itemMimeType)
                    .put("size", it.itemSize)
                    .putOpt("directory", it.itemDirectory)
            )
        }
        request(JSONObject().put(KEY_REQUEST, REQUEST_TRANSFER).put(KEY_TRANSFER_ID, transferId).put(KEY_ITEMS, array))
    }

    /** Tells the sender of a transfer that this device will not take it. */
    @Throws(IOException::class)
    fun requestNotifyTransferRejected(transferId: Long) {
        request(JSONObject().put(KEY_REQUEST, REQUEST_REJECTED).put(KEY_TRANSFER_ID, transferId))
    }

    /**
     * Asks the peer to move a transfer's items now; once this returns, this side runs the other
     * end of it (Transfers.receive or Transfers.send) on this bridge.
     */
    @Throws(IOException::class)
    fun requestFileTransferStart(transferId: Long) {
        request(JSONObject().put(KEY_REQUEST, REQUEST_START).put(KEY_TRANSFER_ID, transferId))
    }

    override fun close() = socket.close()

    private fun sendBytes(bytes: ByteArray) {
        output.writeInt(bytes.size)
        output.write(bytes)
        output.flush()
    }

    private fun receiveBytes(): ByteArray {
        val size = input.readInt()
        if (size !in 0..MAX_MESSAGE_SIZE) throw ProtocolException("Message of $size bytes")
        return ByteArray(size).also { input.readFully(it) }
    }

    // A picture goes as its bytes alone, none as no bytes.
    private fun sendPicture() = sendBytes(persistenceProvider.getPicture() ?: ByteArray(0))

    private fun receivePicture() =
        persistenceProvider.persistPicture(remoteClient.clientUid, receiveBytes().takeIf { it.isNotEmpty() })

    internal fun confirmStart() {
        if (!startPending) return
        startPending = false
        send(JSONObject().put(KEY_RESULT, true))
    }

    private fun request(message: JSONObject): JSONObject {
        send(message)
        val reply = receive()
        if (!reply.optBoolean(KEY_RESULT)) throw ProtocolException(reply.optString(KEY_ERROR))
        return reply
    }

    /** The session's side: answers the peer's requests until it hangs up or a transfer ran. */
    internal fun handleRequests(seat: TransportSeat) {
        while (true) {
            val request = try {
                receive()
            } catch (e: EOFException) {
                return
            }
            val type = request.optString(KEY_REQUEST)
            if (type == REQUEST_START) {
                begin(seat, request.optLong(KEY_TRANSFER_ID))
                return
            }
            if (type == REQUEST_PICTURE) {
                sendPicture()
                continue
            }
            val reply = try {
                when (type) {
                    REQUEST_TEXT -> seat.handleTextTransfer(remoteClient, request.getString(KEY_TEXT))
                    REQUEST_TRANSFER -> {
                        val transferId = request.getLong(KEY_TRANSFER_ID)
                        seat.handleFileTransferRequest(remoteClient, transferId, readItems(transferId, request.getJSONArray(KEY_ITEMS)))
                    }
                    REQUEST_REJECTED -> seat.handleFileTransferRejected(remoteClient, request.getLong(KEY_TRANSFER_ID))
                    else -> throw ProtocolException("Unknown request '$type'")
                }
                JSONObject().put(KEY_RESULT, true)
            } catch (e: Exception) {
                refusal(e.message ?: e.javaClass.simpleName)
            }
            send(reply)
        }
    }

    private fun begin(seat: TransportSeat, transferId: Long) {
        startPending = true
        try {
            seat.beginFileTransfer(this, remoteClient, transferId)
        } catch (e: Exception) {
            // Once confirmed the peer runs the transfer: an error then is this side's to report.
            if (!startPending) throw e
            startPending = false
            send(refusal(e.message ?: e.javaClass.simpleName))
        }
    }

    private fun readItems(transferId: Long, array: JSONArray): List<TransferItem> = List(array.length()) {
        val json = array.getJSONObject(it)
        persistenceProvider.createTransferItemFor(
            transferId,
            json.getLong("id"),
            json.getString("name"),
            json.getString("mimeType"),
            json.getLong("size"),
            if (json.isNull("directory")) null else json.getString("directory"),
            TransferItem.Type.Incoming,
        )
    }

    private fun learnRemote(message: JSONObject): Client {
        val json = message.getJSONObject(KEY_CLIENT)
        remoteClient = persistenceProvider.createClientFor(
            json.getString("uid"),
            json.getString("nickname"),
            json.getString("manufacturer"),
            json.getString("product"),
            json.getString("versionName"),
            json.getInt("versionCode"),
            json.getInt("protocolVersion"),
            json.getLong("revisionOfPicture"),
        )
        val revision = remoteClient.clientRevisionOfPicture
        pictureWanted = revision != 0L && revision != persistenceProvider.getClientFor(remoteClient.clientUid)?.clientRevisionOfPicture
        return remoteClient
    }

    // Saves the peer once introduced, so it shows among the clients even if nothing follows. A new
    // picture is kept before it, so the revision saved is always that of the picture here.
    private fun keepRemote(address: InetSocketAddress) {
        if (remoteClient.clientRevisionOfPicture == 0L) persistenceProvider.persistPicture(remoteClient.clientUid, null)
        persistenceProvider.persist(remoteClient)
        persistenceProvider.persistAddress(remoteClient.clientUid, address)
    }

    // The port is the one this device listens on, so a peer it dialed can dial it back.
    private fun introduction(port: Int): JSONObject {
        val client = persistenceProvider.getClient()
        return JSONObject().put(KEY_RESULT, true).put(KEY_PORT, port).put(
            KEY_CLIENT, JSONObject()
                .put("uid", client.clientUid)
                .put("nickname", client.clientNickname)
                .put("manufacturer", client.clientManufacturer)
                .put("product", client.clientProduct)
                .put("versionName", client.clientVersionName)
                .put("versionCode", client.clientVersionCode)
                .put("protocolVersion", PROTOCOL_VERSION)
                .put("revisionOfPicture", client.clientRevisionOfPicture)
        )
    }

    companion object {
        const val PROTOCOL_VERSION = 1

        private const val MAX_MESSAGE_SIZE = 1 shl 20

        private const val KEY_CLIENT = "client"

        private const val KEY_PORT = "port"

        private const val KEY_PICTURE_WANTED = "pictureWanted"

        internal const val KEY_RESULT = "result"

        private const val KEY_ERROR = "error"

        private const val KEY_REQUEST = "request"

        private const val KEY_TEXT = "text"

        private const val KEY_TRANSFER_ID = "transferId"

        private const val KEY_ITEMS = "items"

        private const val REQUEST_TEXT = "text"

        private const val REQUEST_TRANSFER = "transfer"

        private const val REQUEST_REJECTED = "rejected"

        private const val REQUEST_START = "start"

        private const val REQUEST_PICTURE = "picture"

        internal fun refusal(error: String): JSONObject = JSONObject().put(KEY_RESULT, false).put(KEY_ERROR, error)

        /**
         * Dials a peer and exchanges introductions, then each side's picture that is new to the
         * other; the peer is saved with the address it was reached at. Throws IOException when it
         * cannot be reached, turns this device away or is blocked here.
         */
        @Throws(IOException::class)
        fun connect(
            connectionFactory: ConnectionFactory,
            persistenceProvider: PersistenceProvider,
            address: InetAddress,
            port: Int = connectionFactory.defaultPort,
        ): CommunicationBridge {
            val bridge = CommunicationBridge(connectionFactory.openConnection(address, port), persistenceProvider)
            try {
                bridge.send(bridge.introduction(connectionFactory.defaultPort))
                val reply = bridge.receive()
                if (!reply.optBoolean(KEY_RESULT)) throw ProtocolException(reply.optString(KEY_ERROR))
                val client = bridge.learnRemote(reply)
                if (persistenceProvider.isBlocked(client.clientUid)) throw ProtocolException("Blocked client ${client.clientUid}")
                if (reply.optBoolean(KEY_PICTURE_WANTED)) bridge.sendPicture()
                if (bridge.pictureWanted) {
                    bridge.send(JSONObject().put(KEY_REQUEST, REQUEST_PICTURE))
                    bridge.receivePicture()
                }
                bridge.keepRemote(InetSocketAddress(address, port))
                return bridge
            } catch (e: Exception) {
                bridge.close()
                throw e as? IOException ?: IOException(e)
            }
        }

        /**
         * The session's side of [connect]: a blocked peer is answered with an error and refused.
         */
        @Throws(IOException::class)
        internal fun accept(
            socket: Socket,
            connectionFactory: ConnectionFactory,
            persistenceProvider: PersistenceProvider,
        ): CommunicationBridge {
            val bridge = CommunicationBridge(socket, persistenceProvider)
            try {
                val introduction = bridge.receive()
                // A peer that does not say where it listens is taken to listen where this device does.
                val port = introduction.optInt(KEY_PORT).takeIf { it in 1..65535 } ?: connectionFactory.defaultPort
                val client = bridge.learnRemote(introduction)
                if (persistenceProvider.isBlocked(client.clientUid)) {
                    bridge.send(refusal("blocked"))
                    throw ProtocolException("Blocked client ${client.clientUid}")
                }
                // The peer sends its picture right after this, when it is wanted.
                bridge.send(bridge.introduction(connectionFactory.defaultPort).put(KEY_PICTURE_WANTED, bridge.pictureWanted))
                if (bridge.pictureWanted) bridge.receivePicture()
                bridge.keepRemote(InetSocketAddress(socket.inetAddress, port))
                return bridge
            } catch (e: Exception) {
                bridge.close()
                throw e as? IOException ?: IOException(e)
            }
        }
    }
}
