package org.norlevo.uprotocol.client.android.protocol

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.norlevo.uprotocol.client.android.core.Task
import org.norlevo.uprotocol.client.android.core.task.TransferParams
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.client.android.media.MediaService
import org.norlevo.uprotocol.core.CommunicationBridge
import org.norlevo.uprotocol.core.transfer.TransferItem
import org.norlevo.uprotocol.core.transfer.TransferOperation
import org.norlevo.uprotocol.core.transfer.Transfers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * One run of a transfer: progress into the task's [state], each item's outcome into the database.
 * Moving the bytes is the protocol's part (Transfers), which calls in here as it goes, on its
 * thread; hence the blocking database calls.
 */
class DefaultTransferOperation @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val mediaService: MediaService,
    private val transferRepository: TransferRepository,
    private val transportRegistry: TransportRegistry,
    @Assisted val transferParams: TransferParams,
    @Assisted private val state: MutableStateFlow<Task.State>,
    @Assisted private val cancellationCallback: () -> Unit,
) : TransferOperation {
    // Monotonic like SystemClock.elapsedRealtime, and fine enough for short runs.
    private val startTime = System.nanoTime()

    private val total = transferParams.items.sumOf { it.itemSize }

    override val items: List<TransferItem>
        get() = transferParams.items

    /**
     * Moves [items] over [bridge]: receives them for an incoming transfer, sends them for an
     * outgoing one. Cancelling the caller ends the run through the cancellation callback, since
     * blocking socket I/O does not notice coroutine cancellation. Throws IOException when the
     * connection fails; the item in progress is then Interrupted.
     */
    suspend fun move(bridge: CommunicationBridge) = coroutineScope {
        val scope = coroutineContext.job
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                awaitCancellation()
            } finally {
                if (scope.isCancelled) cancellationCallback()
            }
        }
        try {
            if (transferParams.transfer.direction == TransferItem.Type.Incoming) {
                Transfers.receive(bridge, this@DefaultTransferOperation)
            } else {
                Transfers.send(bridge, this@DefaultTransferOperation)
            }
        } finally {
            watcher.cancel()
        }
    }

    override fun openInputStream(item: TransferItem): InputStream {
        val location = (item as UTransferItem).location ?: throw FileNotFoundException(item.itemName)
        val uri = Uri.parse(location)
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(location)
        } else {
            FileInputStream(location)
        }
    }

    // The file is picked (and saved) once, so a resumed item overwrites its own partial file.
    override fun openOutputStream(item: TransferItem): OutputStream {
        item as UTransferItem
        val file = item.location?.let(::File) ?: newFile(File(transferParams.transfer.location), item).also {
            item.location = it.absolutePath
            runBlocking { transferRepository.update(item) }
        }
        file.parentFile?.mkdirs()
        return FileOutputStream(file)
    }

    override fun onItemStarted(item: TransferItem) {
        state.update { it.copy(running = true, total = total, ongoing = item.itemName) }
    }

    override fun onProgress(bytes: Long) {
        // Speed over the whole run, so a stall shows as a falling average rather than zero.
        val seconds = (System.nanoTime() - startTime) / 1e9
        state.update {
            val progress = it.progress + bytes
            it.copy(progress = progress, averageSpeed = if (seconds > 0) (progress / seconds).toLong() else 0)
        }
    }

    /** A received file is scanned, so galleries and players show it. */
    override fun onItemDone(item: TransferItem) {
        item as UTransferItem
        item.state = TransferItem.State.Done
        runBlocking { transferRepository.update(item) }
        val location = item.location
        if (item.itemType == TransferItem.Type.Incoming && location != null) mediaService.scan(File(location), item.itemMimeType)
    }

    override fun onItemFailed(item: TransferItem, state: TransferItem.State) {
        item as UTransferItem
        item.state = state
        runBlocking { transferRepository.update(item) }
    }

    // Under its own name in the folder, numbered when taken; a peer's name cannot leave the folder.
    private fun newFile(folder: File, item: UTransferItem): File {
        val name = File(item.itemName).name.takeUnless { it.isBlank() || it == "." || it == ".." } ?: item.itemId.toString()
        val base = name.substringBeforeLast('.')
        val extension = name.substring(base.length)
        var file = File(folder, name)
        var number = 1
        while (file.exists()) file = File(folder, "$base (${number++})$extension")
        return file
    }

    @AssistedFactory
    interface Factory {
        fun create(
            transferParams: TransferParams,
            state: MutableStateFlow<Task.State>,
            cancellationCallback: () -> Unit,
        ): DefaultTransferOperation
    }
}
