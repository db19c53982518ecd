/*
 * Replacement for the uprotocol library's transport seat: the library is the maker's and is not
 * served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core

import org.norlevo.uprotocol.core.protocol.Client
import org.norlevo.uprotocol.core.transfer.TransferItem

/**
 * The app's side of a session: the session accepts peers and hands each one, then each of its
 * requests, here. Every call runs on that connection's own thread; a request method that throws
 * refuses the request, and the peer is told the exception's message.
 */
interface TransportSeat {
    /** A peer connected and said who it is (already saved); its requests follow. */
    fun handleClientConnected(bridge: CommunicationBridge)

    fun handleTextTransfer(client: Client, text: String)

    /** [items] were made by the persistence provider, for this device to receive. */
    fun handleFileTransferRequest(client: Client, transferId: Long, items: List<TransferItem>)

    /** The receiver turned down a transfer this device asked it to take. */
    fun handleFileTransferRejected(client: Client, transferId: Long)

    /**
     * The peer asks to move a transfer's items now. Throws to refuse; else moves them over
     * [bridge] (Transfers.send or Transfers.receive) and returns once they are moved or stopped.
     */
    fun beginFileTransfer(bridge: CommunicationBridge, client: Client, transferId: Long)
}
