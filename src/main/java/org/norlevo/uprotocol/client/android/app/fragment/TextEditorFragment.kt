package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TextEditorViewModel
import org.norlevo.uprotocol.client.android.database.model.SharedText

/**
 * Writes a new text or edits a shared one. Opened with "sharedText" (the text to edit) or "text"
 * (a start for a new one), or neither.
 */
@AndroidEntryPoint
class TextEditorFragment : Hilt_TextEditorFragment(R.layout.layout_text_editor) {
    private val viewModel: TextEditorViewModel by viewModels()

    private val sharedTextsViewModel: SharedTextsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on the first creation: afterwards the view restores what the user typed.
        if (savedInstanceState == null) {
            val arguments = arguments
            val sharedText = arguments?.getSerializable(ARG_SHARED_TEXT) as SharedText?
            ViewCompat.requireViewById<EditText>(view, R.id.editText).setText(sharedText?.text ?: arguments?.getString(ARG_TEXT))
        }
    }

    private companion object {
        const val ARG_SHARED_TEXT = "sharedText"

        const val ARG_TEXT = "text"
    }
}
