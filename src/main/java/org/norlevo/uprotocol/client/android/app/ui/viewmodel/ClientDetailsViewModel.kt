package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow

import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.database.model.DefaultClient

/**
 * One client as stored now (trust and block change it while shown). Built through [Factory]
 * because the client comes from the screen's argument.
 */
class ClientDetailsViewModel @AssistedInject constructor(
    private val clientRepository: ClientRepository,
    @Assisted client: DefaultClient,
) : ViewModel() {
    /** Null once the client is removed. */
    val client: Flow<DefaultClient?> = clientRepository.getAsFlow(client.clientUid)

    @AssistedFactory
    interface Factory {
        fun create(client: DefaultClient): ClientDetailsViewModel
    }
}
