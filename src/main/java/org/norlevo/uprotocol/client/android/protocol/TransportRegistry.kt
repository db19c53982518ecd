package org.norlevo.uprotocol.client.android.protocol

import kotlinx.coroutines.flow.StateFlow
import java.net.InetAddress

/**
 * Where each client (by uid) was last reached while the app runs: found by discovery, connected
 * to this device, or dialed. Picking a client to send to starts from here.
 */
interface TransportRegistry {
    val addresses: StateFlow<Map<String, InetAddress>>

    fun register(clientUid: String, address: InetAddress)

    fun unregister(clientUid: String)

    fun getAddress(clientUid: String): InetAddress?
}
