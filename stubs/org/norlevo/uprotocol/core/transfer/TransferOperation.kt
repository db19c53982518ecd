/*
 * Replacement for the uprotocol library's transfer operation: the library is the maker's and is
 * not served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core.transfer

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * The app's side of one run of a transfer: Transfers moves the bytes and reports here, on the
 * connection's thread, so these calls may block.
 */
interface TransferOperation {
    /** What this run moves: the receiving side asks for them in this order. */
    val items: List<TransferItem>

    /** Sending side; an IOException tells the receiver the item cannot be had. */
    @Throws(IOException::class)
    fun openInputStream(item: TransferItem): InputStream

    /** Receiving side. */
    @Throws(IOException::class)
    fun openOutputStream(item: TransferItem): OutputStream

    fun onItemStarted(item: TransferItem)

    /** [bytes] more moved of the current item. */
    fun onProgress(bytes: Long)

    fun onItemDone(item: TransferItem)

    /** [state] is Interrupted when the item can be moved again, Invalidated when it cannot. */
    fun onItemFailed(item: TransferItem, state: TransferItem.State)
}
