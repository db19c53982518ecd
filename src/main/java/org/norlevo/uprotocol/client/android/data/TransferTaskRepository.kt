package org.norlevo.uprotocol.client.android.data

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.norlevo.uprotocol.client.android.app.TransferRequestNotifier
import org.norlevo.uprotocol.client.android.core.Task
import org.norlevo.uprotocol.client.android.core.task.TransferParams
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.client.android.protocol.DefaultTransferOperation
import org.norlevo.uprotocol.core.CommunicationBridge
import org.norlevo.uprotocol.core.TransportSeat
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.ConnectionFactory
import org.norlevo.uprotocol.core.transfer.TransferItem
import java.io.IOException
import java.net.InetSocketAddress
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the screens and the notifications do with transfers: ask a peer to take items or a text,
 * accept or reject what a peer offers, and start or stop moving the items, as tasks. The peer is
 * dialed at [InetSocketAddress]es from the user or discovery, or at those it was last reached at.
 */
@Singleton
class TransferTaskRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationScope: CoroutineScope,
    private val clientRepository: ClientRepository,
    private val connectionFactory: ConnectionFactory,
    private val persistenceProvider: PersistenceProvider,
    private val taskRepository: TaskRepository,
    private val transferOperationFactory: DefaultTransferOperation.Factory,
    private val transferRepository: TransferRepository,
    private val transportSeat: TransportSeat,
) {
    /**
     * Records [items] as an outgoing transfer and asks the device at [address] to take them; it then
     * waits for that device's user. The items make one transfer (their itemGroupId is its id), are
     * Outgoing and each has its location (a path or a content URI). Throws IOException, leaving
     * nothing recorded, when the device cannot be reached or refuses.
     */
    suspend fun requestTransfer(address: InetSocketAddress, items: List<UTransferItem>): Transfer =
        withContext(Dispatchers.IO) {
            val id = items.firstOrNull()?.itemGroupId
            require(id != null && items.all { it.itemGroupId == id }) { "Items of one transfer expected" }
            connect(address).use { bridge ->
                // Recorded first: the peer may start it as soon as it has the request.
                // No folder of its own: each item has its location.
                val transfer = Transfer(id, bridge.remoteClient.clientUid, TransferItem.Type.Outgoing, "")
                transferRepository.insert(transfer)
                transferRepository.insert(items)
                try {
                    bridge.requestFileTransfer(id, items)
                } catch (e: IOException) {
                    transferRepository.delete(transfer)
                    throw e
                }
                transfer
            }
        }

    /** The device at [address] stores [text] as a shared text. Throws IOException when not reached or refused. */
    suspend fun sendText(address: InetSocketAddress, text: String) = withContext(Dispatchers.IO) {
        connect(address).use { it.requestTextTransfer(text) }
    }

    /** Accepts an incoming transfer and starts receiving it (see [start]). */
    suspend fun accept(transfer: Transfer): Task {
        // Answered, wherever it was: its notification asks no more.
        TransferRequestNotifier(context).cancel(transfer.id)
        val accepted = transfer.copy(accepted = true)
        transferRepository.update(accepted)
        return start(accepted)
    }

    /**
     * Rejects an incoming transfer and tells the sender. The rejection stays recorded when the sender
     * cannot be reached, which throws IOException.
     */
    suspend fun reject(transfer: Transfer) = withContext(Dispatchers.IO) {
        TransferRequestNotifier(context).cancel(transfer.id)
        transferRepository.update(transfer.copy(rejected = true))
        connect(transfer.clientUid).use { it.requestNotifyTransferRejected(transfer.id) }
    }

    /**
     * Moves the items not yet done (waiting, interrupted or failed) as a task, dialing the peer at the
     * addresses it was last reached at; the task of a running transfer is returned as it is. Failures
     * end the task and leave the items' states telling what moved.
     */
    suspend fun start(transfer: Transfer): Task {
        getTask(transfer)?.let { return it }
        val client = clientRepository.get(transfer.clientUid) ?: throw IOException("Unknown client ${transfer.clientUid}")
        val params = TransferParams(transfer, client, transferRepository.getItemsToMove(transfer.id))
        return taskRepository.register(client.clientNickname, params) { state ->
            try {
                connect(transfer.clientUid).use { bridge ->
                    bridge.requestFileTransferStart(transfer.id)
                    transferOperationFactory.create(params, state) { bridge.close() }.move(bridge)
                }
            } catch (e: IOException) {
                Log.w(TAG, "Transfer ${transfer.id} with ${transfer.clientUid} ended", e)
            }
        }
    }

    /** Stops the transfer's task, whichever side started it; the items keep their states. */
    fun stop(transfer: Transfer) {
        getTask(transfer)?.job?.cancel()
    }

    /** The running task of [transfer], whose state is its progress; null when it does not run. */
    fun getTask(transfer: Transfer): Task? =
        taskRepository.find { (it.params as? TransferParams)?.transfer?.id == transfer.id }

    private fun connect(address: InetSocketAddress) =
        CommunicationBridge.connect(connectionFactory, persistenceProvider, address.address, address.port)

    // Tries the addresses the client was last reached at; one now used by another device is skipped.
    private fun connect(clientUid: String): CommunicationBridge {
        var error: IOException? = null
        for (address in persistenceProvider.getAddressesOf(clientUid)) {
            try {
                val bridge = connect(address)
                if (bridge.remoteClient.clientUid == clientUid) return bridge
                bridge.close()
                error = IOException("$address is not $clientUid")
            } catch (e: IOException) {
                error = e
            }
        }
        throw error ?: IOException("No address known for $clientUid")
    }

    private companion object {
        const val TAG = "TransferTaskRepository"
    }
}
