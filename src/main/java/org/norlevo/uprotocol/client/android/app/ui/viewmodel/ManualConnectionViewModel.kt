package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.core.CommunicationBridge
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.Client
import org.norlevo.uprotocol.core.protocol.ConnectionFactory

/**
 * Connects to a device at an address the user typed.
 */
@HiltViewModel
class ManualConnectionViewModel @Inject constructor(
    private val connectionFactory: ConnectionFactory,
    private val persistenceProvider: PersistenceProvider,
) : ViewModel() {
    private val _error = MutableStateFlow<Int?>(null)

    /** Why the last address was refused or did not answer, as a string resource. */
    val error: StateFlow<Int?> = _error.asStateFlow()

    private val reached = Channel<Pair<Client, InetSocketAddress>>(Channel.CONFLATED)

    /** Each device reached and its address, once. */
    val clients: Flow<Pair<Client, InetSocketAddress>> = reached.receiveAsFlow()

    fun connect(text: String) {
        // An empty name would be taken for this device (loopback).
        if (text.isBlank()) {
            _error.value = R.string.invalid_address
            return
        }
        _error.value = null
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A device listens at the port this one does: the settings' port.
                val address = InetSocketAddress(InetAddress.getByName(text.trim()), connectionFactory.defaultPort)
                CommunicationBridge.connect(connectionFactory, persistenceProvider, address.address, address.port).use {
                    reached.trySend(it.remoteClient to address)
                }
            } catch (e: UnknownHostException) {
                _error.value = R.string.invalid_address
            } catch (e: IOException) {
                _error.value = R.string.client_offline
            }
        }
    }
}
