package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException
import java.net.InetSocketAddress

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.data.TransferTaskRepository
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.core.transfer.TransferItem

/**
 * Acts on transfers from the lists and details: accept, reject, pause and resume.
 */
@HiltViewModel
class TransferManagerViewModel @Inject constructor(
    private val clientRepository: ClientRepository,
    private val transferRepository: TransferRepository,
    private val transferTaskRepository: TransferTaskRepository,
) : ViewModel() {
    private val _errors = MutableSharedFlow<IOException>(extraBufferCapacity = 1)

    /** Actions that failed, e.g. the peer could not be reached, for the screen to tell. */
    val errors: SharedFlow<IOException> = _errors.asSharedFlow()

    fun accept(transferId: Long) = act(transferId) { transferTaskRepository.accept(it) }

    fun reject(transferId: Long) = act(transferId) { transferTaskRepository.reject(it) }

    /** Pauses a running transfer, else starts it; an incoming one still waiting for this user is accepted first. */
    fun toggle(transferId: Long) = act(transferId) {
        when {
            transferTaskRepository.getTask(it) != null -> transferTaskRepository.stop(it)
            it.direction == TransferItem.Type.Incoming && !it.accepted -> transferTaskRepository.accept(it)
            else -> transferTaskRepository.start(it)
        }
    }

    /** Puts a failed item back in the queue and starts its transfer again. */
    fun recover(item: UTransferItem) = act(item.itemGroupId) {
        transferRepository.update(item.copy(state = TransferItem.State.Pending))
        transferTaskRepository.start(it)
    }

    /** Stops the transfer and forgets it; files already received stay. */
    fun remove(transferId: Long) = act(transferId) {
        transferTaskRepository.stop(it)
        transferRepository.delete(it)
    }

    // Rows and details hold the transfer's figures; the action needs it as stored now.
    private fun act(transferId: Long, action: suspend (Transfer) -> Unit) {
        viewModelScope.launch {
            val transfer = transferRepository.getTransfer(transferId) ?: return@launch
            try {
                action(transfer)
            } catch (e: IOException) {
                _errors.emit(e)
            }
        }
    }

    /**
     * Asks the device at [address] to take [items] as a new transfer (each send gets its own id): the
     * transfer recorded, or null when the device was not reached or refused.
     */
    suspend fun requestTransfer(address: InetSocketAddress, items: List<UTransferItem>): Transfer? {
        val id = Random.nextLong(1, Long.MAX_VALUE)
        return try {
            transferTaskRepository.requestTransfer(address, items.map { it.copy(itemGroupId = id) })
        } catch (e: IOException) {
            null
        }
    }

    /** Whether the device at [address] took [text] as a shared text. */
    suspend fun sendText(address: InetSocketAddress, text: String): Boolean = try {
        transferTaskRepository.sendText(address, text)
        true
    } catch (e: IOException) {
        false
    }
}
