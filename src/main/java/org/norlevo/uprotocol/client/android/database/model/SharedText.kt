package org.norlevo.uprotocol.client.android.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A text written here or received from a client.
 */
@Entity(tableName = "sharedText")
data class SharedText(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val clientUid: String? = null,
    var text: String,
    val created: Long = System.currentTimeMillis(),
    var modified: Long = created,
) : Serializable
