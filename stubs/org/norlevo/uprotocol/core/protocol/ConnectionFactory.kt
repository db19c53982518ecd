/*
 * Replacement for the uprotocol library's connection factory: the library is the maker's and is
 * not served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core.protocol

import java.io.IOException
import java.net.InetAddress
import java.net.Socket

/**
 * Opens the sockets this device dials peers with, so the app decides ports and timeouts.
 */
interface ConnectionFactory {
    /** The port a peer is dialed at when nothing else (e.g. discovery) gave one. */
    val defaultPort: Int

    @Throws(IOException::class)
    fun openConnection(address: InetAddress, port: Int = defaultPort): Socket
}
