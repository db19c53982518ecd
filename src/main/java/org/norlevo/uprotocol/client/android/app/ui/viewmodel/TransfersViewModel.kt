/*
 * Builds the home screen's single dated list from stored transfers, shared texts, web transfers
 * and the active tasks. An emission from any of the four flows rebuilds the whole list. Each
 * transfer is paired with the state of the task whose TransferParams hold the same transfer id.
 * All items are then sorted by time, newest first, and a date header goes before the first item of
 * each calendar day. Texts are dated by their last change; transfers and web transfers are dated
 * by creation.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.DateSectionContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent
import org.norlevo.uprotocol.client.android.core.task.TransferParams
import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.SharedTextRepository
import org.norlevo.uprotocol.client.android.data.TaskRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.data.WebDataRepository
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.TransferDetail
import org.norlevo.uprotocol.client.android.database.model.WebTransfer

/**
 * What the home screen lists: transfers, shared texts and web transfers.
 */
@HiltViewModel
class TransfersViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientRepository: ClientRepository,
    private val sharedTextRepository: SharedTextRepository,
    private val taskRepository: TaskRepository,
    private val transferRepository: TransferRepository,
    private val webDataRepository: WebDataRepository,
) : ViewModel() {
    val transfers: Flow<List<TransferDetail>> = transferRepository.getTransferDetails()

    val sharedTexts: Flow<List<SharedText>> = sharedTextRepository.getAll()

    val webTransfers: Flow<List<WebTransfer>> = webDataRepository.getAll()

    /**
     * All three newest first, each day's after a DateSectionContent: TransferDetailContent (with its
     * running task's progress), SharedText and WebTransfer.
     */
    val items: Flow<List<Any>> = combine(
        transfers, sharedTexts, webTransfers, taskRepository.activeTasks
    ) { transfers, texts, webTransfers, tasks ->
        val dated = transfers.map { detail ->
            val task = tasks.firstOrNull { (it.params as? TransferParams)?.transfer?.id == detail.id }
            // The state is null when no active task matches, including when a task's params are
            // not TransferParams.
            detail.dateCreated to TransferDetailContent(detail, task?.state)
        } + texts.map { it.modified to it } + webTransfers.map { it.dateCreated to it }
        // -1 matches no real day key, so the first item always gets a header.
        var day = -1
        buildList {
            // sortedByDescending is stable, so items with equal times keep the order transfers,
            // texts, web transfers.
            for ((time, item) in dated.sortedByDescending { it.first }) {
                // Calendar.getInstance uses the default time zone, so days break at local
                // midnight.
                val calendar = Calendar.getInstance().apply { timeInMillis = time }
                // Day 65 of year Y gives Y*1000+65. A day of the year never exceeds 366, so two
                // different days never share a key.
                val itemDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
                // Because the list is sorted, items of the same day are adjacent, so each day gets
                // exactly one header, dated by its newest item.
                if (itemDay != day) add(DateSectionContent(time))
                day = itemDay
                add(item)
            }
        }
    }
}
