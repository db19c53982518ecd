package org.norlevo.uprotocol.client.android.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.norlevo.uprotocol.core.transfer.TransferItem
import java.io.Serializable

/**
 * A group of items sent to or received from one client. An incoming transfer waits for the user's
 * approval ([accepted]); a rejected one ends without moving anything.
 */
@Entity(tableName = "transfer")
data class Transfer(
    @PrimaryKey
    val id: Long,
    val clientUid: String,
    val direction: TransferItem.Type,
    var location: String,
    var accepted: Boolean = false,
    var rejected: Boolean = false,
    val dateCreated: Long = System.currentTimeMillis(),
) : Serializable
