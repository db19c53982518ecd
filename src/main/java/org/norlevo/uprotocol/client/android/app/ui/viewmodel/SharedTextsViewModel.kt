package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.data.SharedTextRepository
import org.norlevo.uprotocol.client.android.database.model.SharedText

/**
 * The texts written here or received, which the text editor creates, changes and deletes. Writes
 * are not cancelled with the editor: leaving it is when a text gets saved.
 */
@HiltViewModel
class SharedTextsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedTextRepository: SharedTextRepository,
) : ViewModel() {
    val sharedTexts: Flow<List<SharedText>> = sharedTextRepository.getAll()

    /**
     * Stores [text] as a change of [sharedText], or as a new text when that is null, and hands what is
     * stored to [saved]. A blank or unchanged text stores nothing.
     */
    fun save(sharedText: SharedText?, text: String, saved: (SharedText) -> Unit) {
        if (text.isBlank() || text == sharedText?.text) return
        viewModelScope.launch(NonCancellable) {
            saved(
                if (sharedText == null) SharedText(text = text).let { it.copy(id = sharedTextRepository.insert(it).toInt()) }
                else sharedText.copy(text = text, modified = System.currentTimeMillis()).also { sharedTextRepository.update(it) }
            )
        }
    }

    fun delete(sharedText: SharedText) {
        viewModelScope.launch(NonCancellable) { sharedTextRepository.delete(sharedText) }
    }
}
