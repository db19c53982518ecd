/*
 * Room entity that ties one address string to a clientUid. Room enforces the foreign key, so an
 * address cannot be stored for a uid with no client row.
 */
package org.norlevo.uprotocol.client.android.database.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An address a client was last reached at; removed with its client.
 */
@Entity(
    tableName = "clientAddress",
    foreignKeys = [
        ForeignKey(
            entity = DefaultClient::class,
            parentColumns = ["clientUid"],
            childColumns = ["clientUid"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [Index("clientUid")],
)
/**
 * The address alone is the primary key, so an address belongs to at most one client.
 * lastCheckedDate defaults to the creation time in milliseconds and orders the DAO's lists.
 */
data class ClientAddress(
    @PrimaryKey
    val address: String,
    val clientUid: String,
    val lastCheckedDate: Long = System.currentTimeMillis(),
)
