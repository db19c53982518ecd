/*
 * Keeps each client's latest InetAddress in an immutable map held by a StateFlow, so collectors of
 * addresses see every change and getAddress reads the current snapshot. Writes go through update,
 * so concurrent register and unregister calls do not overwrite each other.
 */
package org.norlevo.uprotocol.client.android.protocol

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.net.InetAddress
import javax.inject.Inject

// In memory only: addresses change between networks, ClientRepository keeps the history.
class DefaultTransportRegistry @Inject constructor(
    @ApplicationContext private val context: Context,
) : TransportRegistry {
    private val _addresses = MutableStateFlow<Map<String, InetAddress>>(emptyMap())

    override val addresses: StateFlow<Map<String, InetAddress>> = _addresses.asStateFlow()

    /**
     * Registering a uid again replaces its earlier address.
     */
    override fun register(clientUid: String, address: InetAddress) = _addresses.update { it + (clientUid to address) }

    override fun unregister(clientUid: String) = _addresses.update { it - clientUid }

    override fun getAddress(clientUid: String): InetAddress? = _addresses.value[clientUid]
}
