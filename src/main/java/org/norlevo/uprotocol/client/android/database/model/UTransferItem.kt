package org.norlevo.uprotocol.client.android.database.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import org.norlevo.uprotocol.core.transfer.TransferItem
import java.io.Serializable

/**
 * A transfer's item as stored on this device: [location] is where its bytes are read from (sender)
 * or written to (receiver), filled in once known.
 */
@Entity(
    tableName = "transferItem",
    primaryKeys = ["itemGroupId", "itemId"],
    foreignKeys = [
        ForeignKey(
            entity = Transfer::class,
            parentColumns = ["id"],
            childColumns = ["itemGroupId"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [Index("itemGroupId")],
)
data class UTransferItem(
    override val itemGroupId: Long,
    override val itemId: Long,
    override var itemName: String,
    override val itemMimeType: String,
    override val itemSize: Long,
    override val itemDirectory: String?,
    override val itemType: TransferItem.Type,
    var location: String? = null,
    var state: TransferItem.State = TransferItem.State.Pending,
    val dateCreated: Long = System.currentTimeMillis(),
) : TransferItem, Serializable
