/*
 * Replacement for the uprotocol library's transport session: the library is the maker's and is not
 * served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core

import android.util.Log
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.ConnectionFactory
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import kotlin.concurrent.thread

/**
 * The server side: accepts peers on a port and hands each, once introduced, and its requests to
 * the seat. Every connection has its own thread, so a slow peer holds up nobody else.
 */
class TransportSession(
    val connectionFactory: ConnectionFactory,
    val persistenceProvider: PersistenceProvider,
    val transportSeat: TransportSeat,
) {
    private var serverSocket: ServerSocket? = null

    private var acceptor: Thread? = null

    private val sockets = Collections.synchronizedSet(HashSet<Socket>())

    /** Binds the port (all interfaces) and starts accepting; does nothing when already listening. */
    @Synchronized
    @Throws(IOException::class)
    fun start(port: Int) {
        if (serverSocket != null) return
        val server = ServerSocket().apply {
            reuseAddress = true
            bind(InetSocketAddress(port))
        }
        serverSocket = server
        acceptor = thread(name = "TransportSession:$port", isDaemon = true) { acceptAll(server) }
    }

    /**
     * Closes the port and every open connection; their threads end on the resulting errors. The
     * port is free once this returns.
     */
    @Synchronized
    fun stop() {
        serverSocket?.close()
        serverSocket = null
        // A closed server socket still takes peers until the thread blocked accepting on it wakes.
        acceptor?.join()
        acceptor = null
        synchronized(sockets) { sockets.toList() }.forEach { runCatching { it.close() } }
    }

    private fun acceptAll(server: ServerSocket) {
        while (!server.isClosed) {
            val socket = try {
                server.accept()
            } catch (e: IOException) {
                break // closed by stop()
            }
            sockets.add(socket)
            thread(name = "TransportSession:${socket.remoteSocketAddress}", isDaemon = true) { serve(socket) }
        }
    }

    private fun serve(socket: Socket) {
        try {
            socket.soTimeout = TIMEOUT
            CommunicationBridge.accept(socket, connectionFactory, persistenceProvider).use {
                transportSeat.handleClientConnected(it)
                it.handleRequests(transportSeat)
            }
        } catch (e: Exception) {
            Log.d(TAG, "Connection from ${socket.remoteSocketAddress} ended", e)
        } finally {
            sockets.remove(socket)
            runCatching { socket.close() }
        }
    }

    companion object {
        private const val TAG = "TransportSession"

        private const val TIMEOUT = 10_000
    }
}
