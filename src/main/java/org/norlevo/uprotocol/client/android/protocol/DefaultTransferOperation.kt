package org.norlevo.uprotocol.client.android.protocol

import android.content.Context
import android.os.SystemClock
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.norlevo.uprotocol.client.android.core.Task
import org.norlevo.uprotocol.client.android.core.task.TransferParams
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.client.android.media.MediaService
import org.norlevo.uprotocol.core.transfer.TransferItem
import java.io.File

/**
 * The bookkeeping of one running transfer: progress into the task's [state], each item's outcome
 * into the database. Moving the bytes is the protocol's part, which calls in here as it goes.
 */
class DefaultTransferOperation @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val mediaService: MediaService,
    private val transferRepository: TransferRepository,
    private val transportRegistry: TransportRegistry,
    @Assisted val transferParams: TransferParams,
    @Assisted private val state: MutableStateFlow<Task.State>,
    @Assisted private val cancellationCallback: () -> Unit,
) {
    private val startTime = SystemClock.elapsedRealtime()

    private val total = transferParams.items.sumOf { it.itemSize }

    fun onItemStarted(item: UTransferItem) {
        state.update { it.copy(running = true, total = total, ongoing = item.itemName) }
    }

    fun onProgress(bytes: Long) {
        // Speed over the whole run, so a stall shows as a falling average rather than zero.
        val seconds = (SystemClock.elapsedRealtime() - startTime) / 1000.0
        state.update {
            val progress = it.progress + bytes
            it.copy(progress = progress, averageSpeed = if (seconds > 0) (progress / seconds).toLong() else 0)
        }
    }

    /** A received [file] is scanned, so galleries and players show it. */
    suspend fun onItemDone(item: UTransferItem, file: File?) {
        item.state = TransferItem.State.Done
        if (file != null) item.location = file.absolutePath
        transferRepository.update(item)
        if (file != null && item.itemType == TransferItem.Type.Incoming) mediaService.scan(file, item.itemMimeType)
    }

    /** [state] is Interrupted when the item can be resumed, Invalidated when it failed for good. */
    suspend fun onItemFailed(item: UTransferItem, state: TransferItem.State) {
        item.state = state
        transferRepository.update(item)
    }

    /** The peer or the user stopped the transfer: whoever runs this operation ends it. */
    fun cancel() = cancellationCallback()

    @AssistedFactory
    interface Factory {
        fun create(
            transferParams: TransferParams,
            state: MutableStateFlow<Task.State>,
            cancellationCallback: () -> Unit,
        ): DefaultTransferOperation
    }
}
