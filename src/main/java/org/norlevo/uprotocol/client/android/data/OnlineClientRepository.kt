package org.norlevo.uprotocol.client.android.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Uids of the clients announcing themselves on the network now (see NsdService); the clients
 * themselves are saved in ClientRepository.
 */
@Singleton
class OnlineClientRepository @Inject constructor() {
    private val _onlineClientUids = MutableStateFlow<Set<String>>(emptySet())

    val onlineClientUids: StateFlow<Set<String>> = _onlineClientUids.asStateFlow()

    fun add(clientUid: String) = _onlineClientUids.update { it + clientUid }

    fun remove(clientUid: String) = _onlineClientUids.update { it - clientUid }

    fun clear() {
        _onlineClientUids.value = emptySet()
    }
}
