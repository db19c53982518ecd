package org.norlevo.uprotocol.client.android.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A folder the user opened through the storage access framework, kept so it shows with the others.
 */
@Entity(tableName = "safFolder")
data class SafFolder(
    @PrimaryKey
    val uri: String,
    val name: String,
)
