package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import org.norlevo.uprotocol.client.android.data.SelectionRepository

/**
 * The selection as the content browser sees it: what is picked so far, to go on with it.
 */
@HiltViewModel
class SharingSelectionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    val selections: StateFlow<List<Any>> = selectionRepository.selectionFlow
}
