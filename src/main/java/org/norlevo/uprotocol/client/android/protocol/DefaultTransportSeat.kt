package org.norlevo.uprotocol.client.android.protocol

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import org.norlevo.uprotocol.client.android.app.TransferRequestNotifier
import org.norlevo.uprotocol.client.android.core.task.TransferParams
import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.data.SharedTextRepository
import org.norlevo.uprotocol.client.android.data.TaskRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.core.CommunicationBridge
import org.norlevo.uprotocol.core.TransportSeat
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.Client
import org.norlevo.uprotocol.core.transfer.TransferItem
import java.io.File
import java.io.IOException
import java.net.ProtocolException
import javax.inject.Inject

/**
 * What this device does with the peers that connect to it: stores their texts, records their
 * transfer requests for the user to answer, and moves a transfer's items when the other side
 * starts it. Runs on the session's connection threads, so it blocks on the database.
 */
class DefaultTransportSeat @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileRepository: FileRepository,
    private val persistenceProvider: PersistenceProvider,
    private val sharedTextRepository: SharedTextRepository,
    private val taskRepository: TaskRepository,
    private val transferOperationFactory: DefaultTransferOperation.Factory,
    private val transferRepository: TransferRepository,
    private val transportRegistry: TransportRegistry,
) : TransportSeat {
    private val _sender = MutableStateFlow<Client?>(null)

    /** The peer that last sent this device a text or a transfer request: who is sending. */
    val sender: StateFlow<Client?> = _sender.asStateFlow()

    // Buffered, so a request arriving while nobody collects does not hold up its connection.
    private val _transferRequests = MutableSharedFlow<Transfer>(extraBufferCapacity = 16)

    /** Incoming transfers as peers ask for them, for the receive screen or a notification to answer. */
    val transferRequests: SharedFlow<Transfer> = _transferRequests.asSharedFlow()

    /** Where incoming transfers land now (read each time: the user may change it). */
    val storageFolder: File
        get() = fileRepository.getStorageFolder()

    private val notifier = TransferRequestNotifier(context)

    override fun handleClientConnected(bridge: CommunicationBridge) {
        transportRegistry.register(bridge.remoteClient.clientUid, bridge.socket.inetAddress)
    }

    override fun handleTextTransfer(client: Client, text: String) {
        runBlocking { sharedTextRepository.insert(SharedText(clientUid = client.clientUid, text = text)) }
        _sender.value = client
    }

    override fun handleFileTransferRequest(client: Client, transferId: Long, items: List<TransferItem>) {
        if (items.isEmpty()) throw ProtocolException("Transfer $transferId has no items")
        val transfer = Transfer(
            transferId, client.clientUid, TransferItem.Type.Incoming, fileRepository.getStorageFolder().absolutePath
        )
        runBlocking {
            if (transferRepository.getTransfer(transferId) != null) throw ProtocolException("Transfer $transferId exists")
            transferRepository.insert(transfer)
            // The persistence provider made these, for this transfer.
            transferRepository.insert(items.map { it as UTransferItem })
        }
        _sender.value = client
        _transferRequests.tryEmit(transfer)
        notifier.notify(transfer, client)
    }

    override fun handleFileTransferRejected(client: Client, transferId: Long) = runBlocking {
        val transfer = findTransfer(client, transferId)
        if (transfer.direction != TransferItem.Type.Outgoing) throw ProtocolException("Transfer $transferId is not outgoing")
        transferRepository.update(transfer.copy(rejected = true))
    }

    override fun beginFileTransfer(bridge: CommunicationBridge, client: Client, transferId: Long) = runBlocking {
        var transfer = findTransfer(client, transferId)
        when {
            transfer.rejected -> throw ProtocolException("Transfer $transferId was rejected")
            transfer.direction == TransferItem.Type.Incoming && !transfer.accepted ->
                throw ProtocolException("Transfer $transferId is not accepted")
            taskRepository.find { (it.params as? TransferParams)?.transfer?.id == transferId } != null ->
                throw ProtocolException("Transfer $transferId is running")
        }
        // The receiver asking for the items is how the sender learns they were accepted.
        if (!transfer.accepted) transfer = transfer.copy(accepted = true).also { transferRepository.update(it) }
        // The protocol's clients are the ones DefaultPersistenceProvider made.
        val params = TransferParams(transfer, client as DefaultClient, transferRepository.getItemsToMove(transferId))
        // The connection is the peer's: it stays open (this call does not return) until the run ends.
        taskRepository.register(client.clientNickname, params) { state ->
            try {
                transferOperationFactory.create(params, state) { bridge.close() }.move(bridge)
            } catch (e: IOException) {
                Log.w(TAG, "Transfer $transferId with ${client.clientUid} ended", e)
            }
        }.job.join()
    }

    private suspend fun findTransfer(client: Client, transferId: Long): Transfer =
        transferRepository.getTransfer(transferId)?.takeIf { it.clientUid == client.clientUid }
            ?: throw ProtocolException("No transfer $transferId")

    private companion object {
        const val TAG = "DefaultTransportSeat"
    }
}
