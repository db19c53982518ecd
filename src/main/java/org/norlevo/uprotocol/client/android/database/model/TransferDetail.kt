package org.norlevo.uprotocol.client.android.database.model

import org.norlevo.uprotocol.core.transfer.TransferItem
import java.io.Serializable

/**
 * A transfer with the figures its rows show, as one query reads them: the peer's nickname, the
 * item count and size, how many are done and the first item's name.
 */
data class TransferDetail(
    val id: Long,
    val clientUid: String,
    val clientNickname: String,
    val direction: TransferItem.Type,
    val location: String,
    val accepted: Boolean,
    val rejected: Boolean,
    val dateCreated: Long,
    val size: Long,
    val itemsCount: Int,
    val itemsDoneCount: Int,
    val firstItemName: String?,
) : Serializable
