package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.InetSocketAddress

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import org.norlevo.uprotocol.client.android.protocol.TransportRegistry
import org.norlevo.uprotocol.core.protocol.Client

/**
 * Shared by the pick-client screens of one activity: carries the client they pick back to the
 * screen that asked for one.
 */
@HiltViewModel
class ClientPickerViewModel @Inject constructor(
    private val transportRegistry: TransportRegistry,
) : ViewModel() {
    private val picks = Channel<Pair<Client, InetSocketAddress>>(Channel.CONFLATED)

    /** Each picked client and the address it answered at, once, to the screen that opened the picker. */
    val picked: Flow<Pair<Client, InetSocketAddress>> = picks.receiveAsFlow()

    fun pick(client: Client, address: InetSocketAddress) {
        transportRegistry.register(client.clientUid, address.address)
        picks.trySend(client to address)
    }
}
