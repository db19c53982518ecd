package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException
import java.net.InetSocketAddress

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.core.CommunicationBridge
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.Client
import org.norlevo.uprotocol.core.protocol.ConnectionFactory

/**
 * Connects to a picked client over its known addresses, as the client connection screen shows.
 */
@HiltViewModel
class ClientConnectionViewModel @Inject constructor(
    private val connectionFactory: ConnectionFactory,
    private val persistenceProvider: PersistenceProvider,
    private val clientRepository: ClientRepository,
) : ViewModel() {
    private var job: Job? = null

    private val _address = MutableStateFlow<InetSocketAddress?>(null)

    /** Where the client answered, once it did. */
    val address: StateFlow<InetSocketAddress?> = _address.asStateFlow()

    private val _offline = MutableStateFlow(false)

    /** Set when none of its addresses answered as the client. */
    val offline: StateFlow<Boolean> = _offline.asStateFlow()

    /** Connects once for the screen; [connect] tries again. */
    fun start(client: Client) {
        if (job == null) connect(client)
    }

    fun connect(client: Client) {
        _offline.value = false
        job = viewModelScope.launch(Dispatchers.IO) {
            val address = persistenceProvider.getAddressesOf(client.clientUid).firstOrNull { reaches(client, it) }
            if (address == null) _offline.value = true else _address.value = address
        }
    }

    // Another device may now answer at an address the client had.
    private fun reaches(client: Client, address: InetSocketAddress): Boolean = try {
        CommunicationBridge.connect(connectionFactory, persistenceProvider, address.address, address.port).use {
            it.remoteClient.clientUid == client.clientUid
        }
    } catch (e: IOException) {
        false
    }
}
