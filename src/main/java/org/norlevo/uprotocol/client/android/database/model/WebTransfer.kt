package org.norlevo.uprotocol.client.android.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An item served to a browser through the web share.
 */
@Entity(tableName = "webTransfer")
data class WebTransfer(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val uri: String,
    val name: String,
    val mimeType: String,
    val size: Long,
    val dateCreated: Long = System.currentTimeMillis(),
) : Serializable
