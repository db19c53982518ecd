package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.database.model.SharedText

/**
 * The text being edited; it outlives a configuration change of the editor.
 */
@HiltViewModel
class TextEditorViewModel @Inject constructor() : ViewModel() {
    /** The text as last stored from this editor, so that later saves change it instead of adding one. */
    var sharedText: SharedText? = null

    /** Set once the text is deleted: leaving must not store it again. */
    var deleted = false
}
