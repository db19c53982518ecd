/*
 * Replacement for the uprotocol library's communication bridge: the library is the maker's and is
 * not served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core

import org.json.JSONObject
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.Client
import org.norlevo.uprotocol.core.protocol.ConnectionFactory
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ProtocolException
import java.net.Socket

/**
 * One connection to a peer after both sides said who they are. Messages are JSON objects, each
 * sent as its byte length and its UTF-8 bytes, so raw data (files) can follow on the same streams.
 */
class CommunicationBridge private constructor(
    val socket: Socket,
    val persistenceProvider: PersistenceProvider,
) : Closeable {
    private val input = DataInputStream(BufferedInputStream(socket.getInputStream()))

    private val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))

    lateinit var remoteClient: Client
        private set

    fun send(message: JSONObject) {
        val bytes = message.toString().toByteArray()
        output.writeInt(bytes.size)
        output.write(bytes)
        output.flush()
    }

    fun receive(): JSONObject {
        val size = input.readInt()
        if (size !in 0..MAX_MESSAGE_SIZE) throw ProtocolException("Message of $size bytes")
        val bytes = ByteArray(size)
        input.readFully(bytes)
        return JSONObject(String(bytes))
    }

    override fun close() = socket.close()

    // Saves the peer as soon as it is known, so it shows among the clients even if nothing follows.
    private fun learnRemote(message: JSONObject, address: InetAddress): Client {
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
        if (persistenceProvider.isBlocked(remoteClient.clientUid)) return remoteClient
        persistenceProvider.persist(remoteClient)
        persistenceProvider.persistAddress(remoteClient.clientUid, address)
        return remoteClient
    }

    private fun introduction(): JSONObject {
        val client = persistenceProvider.getClient()
        return JSONObject().put(KEY_RESULT, true).put(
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

        private const val KEY_RESULT = "result"

        private const val KEY_ERROR = "error"

        /**
         * Dials a peer and exchanges introductions; the peer is saved with the address it was
         * reached at. Throws IOException when it cannot be reached or turns this device away.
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
                bridge.send(bridge.introduction())
                val reply = bridge.receive()
                if (!reply.optBoolean(KEY_RESULT)) throw ProtocolException(reply.optString(KEY_ERROR))
                bridge.learnRemote(reply, address)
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
        internal fun accept(socket: Socket, persistenceProvider: PersistenceProvider): CommunicationBridge {
            val bridge = CommunicationBridge(socket, persistenceProvider)
            try {
                val client = bridge.learnRemote(bridge.receive(), socket.inetAddress)
                if (persistenceProvider.isBlocked(client.clientUid)) {
                    bridge.send(JSONObject().put(KEY_RESULT, false).put(KEY_ERROR, "blocked"))
                    throw ProtocolException("Blocked client ${client.clientUid}")
                }
                bridge.send(bridge.introduction())
                return bridge
            } catch (e: Exception) {
                bridge.close()
                throw e as? IOException ?: IOException(e)
            }
        }
    }
}
