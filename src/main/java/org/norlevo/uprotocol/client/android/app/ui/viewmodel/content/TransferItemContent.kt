package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.core.transfer.TransferItem

/**
 * One item of a transfer (list_transfer_item, list_transfer_item_standalone).
 */
class TransferItemContent(val item: UTransferItem) {
    val name: String = item.itemName

    val size: String = readableSize(item.itemSize)

    val state: TransferItem.State = item.state

    /** A failed item, which the user can put back in the queue. */
    val shouldRecover: Boolean = item.state == TransferItem.State.Invalidated

    /** The folder inside the transfer, or null at its top (the text is then hidden). */
    val directoryText: String? = item.itemDirectory?.takeIf { it.isNotBlank() }

    val isIncoming: Boolean = item.itemType == TransferItem.Type.Incoming

    val mimeType: String = item.itemMimeType

    /** Where the item's bytes are (a path or a content URI), once known. */
    val location: String? = item.location
}
