/*
 * Searches clients, shared texts and transfers for whatever the user types. search() only sets the
 * query; results follows it through flatMapLatest, which drops the previous query's flows each
 * time the text changes. For each query, the three repository searches are combined into one list
 * with title rows. The state is collected only while something subscribes, and it starts empty.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TitleSectionContent
import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.SharedTextRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.database.model.Transfer

/**
 * Finds clients, shared texts and transfers matching what the user types.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientRepository: ClientRepository,
    private val sharedTextRepository: SharedTextRepository,
    private val transferRepository: TransferRepository,
) : ViewModel() {
    /**
     * Starts blank, so results begin as an empty list and no repository is queried.
     */
    private val query = MutableStateFlow("")

    /**
     * A TitleSectionContent before each kind that has matches, then its DefaultClient, SharedText or
     * TransferDetail rows. Empty while the query is blank.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val results: StateFlow<List<Any>> = query.flatMapLatest { text ->
        if (text.isBlank()) return@flatMapLatest flowOf(emptyList())

        // The text is trimmed and wrapped in %: a query of "  cat " gives "%cat%".
        val pattern = "%${text.trim()}%"
        // combine emits nothing until each of the three searches has emitted once; after that, any
        // new emission rebuilds the whole list.
        combine(
            clientRepository.search(pattern),
            sharedTextRepository.search(pattern),
            transferRepository.searchTransferDetails(pattern),
        ) { clients, texts, transfers ->
            buildList {
                // This device's own entry is no one to open, as in the list of clients.
                section(R.string.devices, clients.filterNot { it.clientLocal })
                // Sections keep this order (devices, then texts, then transfers) whatever the
                // number of matches.
                section(R.string.texts, texts)
                section(R.string.transfers, transfers)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Blank or whitespace-only text empties the results. Setting the same text again does not
     * restart the search, because a StateFlow ignores equal values.
     */
    fun search(text: String) {
        query.value = text
    }

    /**
     * A single read rather than a flow, so the result does not follow later changes.
     */
    suspend fun getTransfer(id: Long): Transfer? = transferRepository.getTransfer(id)

    /**
     * The title is a string resource id, resolved through the application context.
     */
    private fun MutableList<Any>.section(title: Int, items: List<Any>) {
        // A kind with no matches adds neither a title nor rows, so a search that matches nothing
        // gives an empty list.
        if (items.isEmpty()) return
        add(TitleSectionContent(context.getString(title)))
        addAll(items)
    }
}
