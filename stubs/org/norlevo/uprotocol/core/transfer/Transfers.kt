/*
 * Replacement for the uprotocol library's transfer routines: the library is the maker's and is not
 * served, so this folder (stubs/) holds a small working stand-in with only the members the app calls.
 */
package org.norlevo.uprotocol.core.transfer

import org.json.JSONObject
import org.norlevo.uprotocol.core.CommunicationBridge
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ProtocolException

/**
 * Moves a transfer's items over a bridge, one side running [receive] and the other [send]. The
 * receiver asks for each item in turn, the sender answers with its size and bytes; closing the
 * connection stops both sides, leaving the item in progress Interrupted.
 */
object Transfers {
    private const val KEY_REQUEST = "request"

    private const val KEY_ITEM_ID = "itemId"

    private const val KEY_SIZE = "size"

    private const val REQUEST_ITEM = "item"

    private const val REQUEST_END = "end"

    private const val BUFFER_SIZE = 64 * 1024

    /** Returns once every item was tried; an item the sender cannot give is Invalidated. */
    @Throws(IOException::class)
    fun receive(bridge: CommunicationBridge, operation: TransferOperation) {
        bridge.confirmStart()
        for (item in operation.items) {
            operation.onItemStarted(item)
            try {
                bridge.send(JSONObject().put(KEY_REQUEST, REQUEST_ITEM).put(KEY_ITEM_ID, item.itemId))
                val reply = bridge.receive()
                if (!reply.optBoolean(CommunicationBridge.KEY_RESULT)) {
                    operation.onItemFailed(item, TransferItem.State.Invalidated)
                    continue
                }
                val size = reply.optLong(KEY_SIZE, -1)
                if (size < 0) throw ProtocolException("Item ${item.itemId} without a size")
                operation.openOutputStream(item).use { copy(bridge.input, it, size, operation) }
                operation.onItemDone(item)
            } catch (e: IOException) {
                operation.onItemFailed(item, TransferItem.State.Interrupted)
                throw e
            }
        }
        bridge.send(JSONObject().put(KEY_REQUEST, REQUEST_END))
    }

    /** Serves the receiver's requests until it says it has everything. */
    @Throws(IOException::class)
    fun send(bridge: CommunicationBridge, operation: TransferOperation) {
        bridge.confirmStart()
        val asked = HashSet<Long>()
        var sent: TransferItem? = null
        try {
            while (true) {
                val request = bridge.receive()
                // The receiver asks again only once it has stored what it got: the last item is done.
                sent?.let { operation.onItemDone(it) }
                sent = null
                if (request.optString(KEY_REQUEST) == REQUEST_END) {
                    // What the receiver did not ask for in a whole run it already has (e.g. it
                    // stored an item and the connection broke before it asked for the next).
                    operation.items.filter { it.itemId !in asked }.forEach { operation.onItemDone(it) }
                    return
                }
                val itemId = request.optLong(KEY_ITEM_ID)
                asked.add(itemId)
                val item = operation.items.find { it.itemId == itemId }
                if (item == null) {
                    bridge.send(CommunicationBridge.refusal("No item $itemId"))
                    continue
                }
                operation.onItemStarted(item)
                val input = try {
                    operation.openInputStream(item)
                } catch (e: IOException) {
                    operation.onItemFailed(item, TransferItem.State.Invalidated)
                    bridge.send(CommunicationBridge.refusal("Cannot read ${item.itemName}"))
                    continue
                }
                sent = item
                input.use {
                    bridge.send(JSONObject().put(CommunicationBridge.KEY_RESULT, true).put(KEY_SIZE, item.itemSize))
                    copy(it, bridge.output, item.itemSize, operation)
                    bridge.output.flush()
                }
            }
        } catch (e: IOException) {
            sent?.let { operation.onItemFailed(it, TransferItem.State.Interrupted) }
            throw e
        }
    }

    private fun copy(input: InputStream, output: OutputStream, size: Long, operation: TransferOperation) {
        val buffer = ByteArray(BUFFER_SIZE)
        var left = size
        while (left > 0) {
            val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
            if (read < 0) throw EOFException("$left bytes missing")
            output.write(buffer, 0, read)
            left -= read
            operation.onProgress(read.toLong())
        }
    }
}
