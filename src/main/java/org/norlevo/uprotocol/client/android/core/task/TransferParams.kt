package org.norlevo.uprotocol.client.android.core.task

import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.UTransferItem

/**
 * What one transfer operation works on: the transfer, its peer and the items to move.
 */
data class TransferParams(
    val transfer: Transfer,
    val client: DefaultClient,
    val items: List<UTransferItem>,
)
