package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent
import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.TaskRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.data.TransferTaskRepository
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.TransferDetail
import org.norlevo.uprotocol.client.android.database.model.UTransferItem

/**
 * One transfer with its figures and items, as stored now. Built through [Factory] because the
 * transfer comes from the screen's argument.
 */
class TransferDetailsViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val clientRepository: ClientRepository,
    private val taskRepository: TaskRepository,
    private val transferTaskRepository: TransferTaskRepository,
    private val transferRepository: TransferRepository,
    @Assisted val transfer: Transfer,
) : ViewModel() {
    /** Null once the transfer is removed. */
    val transferDetail: Flow<TransferDetail?> = transferRepository.getTransferDetail(transfer.id)

    val items: Flow<List<UTransferItem>> = transferRepository.getTransferItems(transfer.id)

    /** The peer; null while it is not (or no longer) stored. */
    val client: Flow<DefaultClient?> = clientRepository.getAsFlow(transfer.clientUid)

    /**
     * The transfer as its details show it, again at each step of its running task: the binding
     * reads the task's state only when given a new content.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val transferContent: Flow<TransferDetailContent?> = combine(
        transferDetail,
        taskRepository.activeTasks.map { transferTaskRepository.getTask(transfer)?.state }
            .distinctUntilChanged()
            .flatMapLatest { state -> state?.map { state } ?: flowOf(null) },
    ) { detail, state -> detail?.let { TransferDetailContent(it, state) } }

    @AssistedFactory
    interface Factory {
        fun create(transfer: Transfer): TransferDetailsViewModel
    }
}
