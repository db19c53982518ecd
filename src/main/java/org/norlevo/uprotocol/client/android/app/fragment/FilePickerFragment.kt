package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel

/**
 * Picks a folder (where received files land), browsing from the current one.
 */
@AndroidEntryPoint
class FilePickerFragment : Hilt_FilePickerFragment(R.layout.layout_file_picker) {
    private val viewModel: FilesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout hides the pick button; only this screen picks.
        ViewCompat.requireViewById<View>(view, R.id.pickButton).visibility = View.VISIBLE
    }
}
