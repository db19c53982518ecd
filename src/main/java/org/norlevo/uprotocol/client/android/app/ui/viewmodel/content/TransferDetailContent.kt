package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import org.norlevo.uprotocol.client.android.core.Task
import org.norlevo.uprotocol.client.android.database.model.TransferDetail
import org.norlevo.uprotocol.core.transfer.TransferItem

/**
 * A transfer as its row (list_transfer) and its details (layout_transfer_details) show it. [state]
 * is the progress of its running task, or null when no task runs for it.
 */
class TransferDetailContent(val transferDetail: TransferDetail, val state: Flow<Task.State>? = null) {
    val clientUid: String = transferDetail.clientUid

    val clientNickname: String = transferDetail.clientNickname

    val isIncoming: Boolean = transferDetail.direction == TransferItem.Type.Incoming

    val isFinished: Boolean = transferDetail.rejected ||
            (transferDetail.itemsCount > 0 && transferDetail.itemsDoneCount >= transferDetail.itemsCount)

    private val pending = !transferDetail.accepted && !transferDetail.rejected && !isFinished

    /** An incoming transfer the user has not accepted or rejected yet. */
    val needsApproval: Boolean = isIncoming && pending

    /** An outgoing transfer the receiver has not accepted yet. */
    val waitingApproval: Boolean = !isIncoming && pending

    val sizeText: String = readableSize(transferDetail.size)

    val count: Int = transferDetail.itemsCount

    val firstItemName: String? = transferDetail.firstItemName

    /** The task's progress; holds a value while observed (the list row registers it). */
    val statusAsLiveData: LiveData<TransferTaskContent> =
        state?.map { TransferTaskContent(it) }?.asLiveData() ?: MutableLiveData()

    /** The progress as it is now, or null when no task runs. */
    val status: TransferTaskContent?
        get() = (state as? StateFlow<Task.State>)?.value?.let { TransferTaskContent(it) }
            ?: statusAsLiveData.value
}
