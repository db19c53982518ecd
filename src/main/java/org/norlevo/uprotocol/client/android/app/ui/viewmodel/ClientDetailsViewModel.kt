package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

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

    private val clientUid = client.clientUid

    fun setTrusted(trusted: Boolean) = change { it.copy(clientTrusted = trusted) }

    fun setBlocked(blocked: Boolean) = change { it.copy(clientBlocked = blocked) }

    /** Suspends until it is gone (with its addresses), so the screen can leave afterwards. */
    suspend fun remove() {
        clientRepository.get(clientUid)?.let { clientRepository.delete(it) }
    }

    // From the stored client, not the argument: a peer may have updated it since.
    private fun change(edit: (DefaultClient) -> DefaultClient) = viewModelScope.launch {
        clientRepository.get(clientUid)?.let { clientRepository.update(edit(it)) }
    }

    @AssistedFactory
    interface Factory {
        fun create(client: DefaultClient): ClientDetailsViewModel
    }
}
