package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.ConnectionFactory

/**
 * Connects to a picked client over its known addresses, as the client connection screen shows.
 */
@HiltViewModel
class ClientConnectionViewModel @Inject constructor(
    private val connectionFactory: ConnectionFactory,
    private val persistenceProvider: PersistenceProvider,
    private val clientRepository: ClientRepository,
) : ViewModel()
