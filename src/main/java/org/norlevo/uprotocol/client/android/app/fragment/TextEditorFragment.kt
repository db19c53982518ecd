/*
 * Edits one text and keeps it stored. The starting text comes from the stored SharedText or from
 * the text argument. On every stop the contents are saved through SharedTextsViewModel, and the
 * saved record goes back into TextEditorViewModel so later saves and the remove item act on it.
 * Sending opens the client picker; the activity-scoped ClientPickerViewModel then reports the
 * pick, and the text goes to that address. Removing deletes the stored text, sets the deleted flag
 * so the next stop saves nothing, and leaves.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientPickerViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TextEditorViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel
import org.norlevo.uprotocol.client.android.database.model.SharedText

/**
 * Writes a new text or edits a shared one. Opened with "sharedText" (the text to edit) or "text"
 * (a start for a new one), or neither. Leaving stores what was written.
 */
@AndroidEntryPoint
class TextEditorFragment : Hilt_TextEditorFragment(R.layout.layout_text_editor) {
    /**
     * Holds the saved SharedText and the deleted flag across configuration changes; its sharedText
     * takes precedence over the copy in the arguments.
     */
    private val viewModel: TextEditorViewModel by viewModels()

    private val sharedTextsViewModel: SharedTextsViewModel by viewModels()

    private val clientPickerViewModel: ClientPickerViewModel by activityViewModels()

    private val transferManagerViewModel: TransferManagerViewModel by viewModels()

    private lateinit var editText: EditText

    // The stored text being edited, if any.
    private val sharedText: SharedText?
        get() = viewModel.sharedText ?: arguments?.getSerializable(ARG_SHARED_TEXT) as SharedText?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editText = ViewCompat.requireViewById(view, R.id.editText)

        // Only on the first creation: afterwards the view restores what the user typed.
        if (savedInstanceState == null) {
            editText.setText(sharedText?.text ?: arguments?.getString(ARG_TEXT))
        }

        // "Send" picks a device, which then takes the text as it is.
        collectOnView(clientPickerViewModel.picked) { (_, address) ->
            val text = editText.text.toString()
            // Uses the fragment's lifecycleScope rather than the view's; the text is read before
            // launching, so edits made afterwards do not change what is sent.
            lifecycleScope.launch {
                val sent = transferManagerViewModel.sendText(address, text)
                Toast.makeText(requireContext(), if (sent) R.string.sent else R.string.sending_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A new text's first save passes a null sharedText; the callback stores the result, so the
        // next stop passes that record instead of null.
        if (!viewModel.deleted) sharedTextsViewModel.save(sharedText, editText.text.toString()) { viewModel.sharedText = it }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_text_editor, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Remove is offered only once a stored text exists, either from the arguments or from an
        // earlier save.
        menu.findItem(R.id.menu_remove)?.isVisible = sharedText != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_send) {
            findNavController().navigate(R.id.nav_pick_client)
            return true
        }
        if (item.itemId != R.id.menu_remove) return super.onOptionsItemSelected(item)
        // With no stored text there is nothing to delete, but deleted is still set so onStop does
        // not save on the way out.
        sharedText?.let { sharedTextsViewModel.delete(it) }
        viewModel.deleted = true
        findNavController().navigateUp()
        return true
    }

    private companion object {
        const val ARG_SHARED_TEXT = "sharedText"

        const val ARG_TEXT = "text"
    }
}
