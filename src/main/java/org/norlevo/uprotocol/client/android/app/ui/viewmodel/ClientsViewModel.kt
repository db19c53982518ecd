package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.OnlineClientRepository
import org.norlevo.uprotocol.client.android.database.model.DefaultClient

/**
 * The clients this device knows, and which of them are on the network now. This device's own
 * entry is left out: it is no one to send to or manage.
 */
@HiltViewModel
class ClientsViewModel @Inject constructor(
    private val clientRepository: ClientRepository,
    private val onlineClientRepository: OnlineClientRepository,
) : ViewModel() {
    val clients: Flow<List<DefaultClient>> = clientRepository.getAll().map { all ->
        all.filterNot { it.clientLocal }
    }

    val onlineClients: Flow<List<DefaultClient>> = combine(
        clients, onlineClientRepository.onlineClientUids
    ) { clients, onlineUids ->
        clients.filter { it.clientUid in onlineUids }
    }
}
