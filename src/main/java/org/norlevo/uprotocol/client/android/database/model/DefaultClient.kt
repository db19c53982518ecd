package org.norlevo.uprotocol.client.android.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.norlevo.uprotocol.core.protocol.Client
import java.io.Serializable

/**
 * A device this one has met (or this device itself, with [clientLocal] set). Serializable, so it
 * can travel as a navigation argument.
 */
@Entity(tableName = "client")
data class DefaultClient(
    @PrimaryKey
    override var clientUid: String,
    override var clientNickname: String,
    override var clientManufacturer: String,
    override var clientProduct: String,
    override var clientVersionName: String,
    override var clientVersionCode: Int,
    override var clientProtocolVersion: Int,
    override var clientRevisionOfPicture: Long = 0,
    override var clientLastUsageTime: Long = System.currentTimeMillis(),
    override var clientBlocked: Boolean = false,
    override var clientTrusted: Boolean = false,
    override var clientLocal: Boolean = false,
) : Client, Serializable
