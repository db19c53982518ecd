package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import org.norlevo.uprotocol.client.android.data.SelectionRepository

/**
 * The selection listed on its own page, where items can be taken out again.
 */
@HiltViewModel
class SharingSelectionsViewModel @Inject constructor(
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    val selections: StateFlow<List<Any>> = selectionRepository.selectionFlow

    fun remove(item: Any) = selectionRepository.removeAll(listOf(item))
}
