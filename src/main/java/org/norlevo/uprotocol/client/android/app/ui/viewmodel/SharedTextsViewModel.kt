package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.norlevo.uprotocol.client.android.data.SharedTextRepository
import org.norlevo.uprotocol.client.android.database.model.SharedText

/**
 * The texts written here or received, which the text editor creates, changes and deletes.
 */
@HiltViewModel
class SharedTextsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedTextRepository: SharedTextRepository,
) : ViewModel() {
    val sharedTexts: Flow<List<SharedText>> = sharedTextRepository.getAll()
}
