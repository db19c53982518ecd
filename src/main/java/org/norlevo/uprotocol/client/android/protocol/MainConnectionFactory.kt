/*
 * Opens outgoing TCP sockets for the protocol and gives the port peers are assumed to listen on.
 * The port is read from the default shared preferences on every access, so a changed setting
 * applies to the next dial.
 */
package org.norlevo.uprotocol.client.android.protocol

import android.content.Context
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import org.norlevo.uprotocol.core.protocol.ConnectionFactory
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import javax.inject.Inject

class MainConnectionFactory @Inject constructor(
    @ApplicationContext private val context: Context,
) : ConnectionFactory {
    // Peers listen on the port this device does unless discovery says otherwise.
    override val defaultPort: Int
        get() = getTransportPort(context)

    override fun openConnection(address: InetAddress, port: Int): Socket {
        val socket = Socket()
        try {
            socket.connect(InetSocketAddress(address, port), TIMEOUT)
            // The same limit then applies to every read, so a silent peer raises
            // SocketTimeoutException instead of blocking the thread forever.
            socket.soTimeout = TIMEOUT
        } catch (e: IOException) {
            // A connect that times out or is refused closes the unconnected socket before
            // rethrowing, so it is not leaked.
            socket.close()
            throw e
        }
        return socket
    }

    companion object {
        const val KEY_TRANSPORT_PORT = "transport_port"

        const val DEFAULT_TRANSPORT_PORT = 1128

        /**
         * In milliseconds, used for both connecting and reading.
         */
        private const val TIMEOUT = 10_000

        /** The port the session listens on; a preference screen may store it as text. */
        fun getTransportPort(context: Context): Int =
            when (val value = PreferenceManager.getDefaultSharedPreferences(context).all[KEY_TRANSPORT_PORT]) {
                is Int -> value
                is String -> value.toIntOrNull()
                else -> null
            }?.takeIf { it in 1..65535 } ?: DEFAULT_TRANSPORT_PORT
    }
}
