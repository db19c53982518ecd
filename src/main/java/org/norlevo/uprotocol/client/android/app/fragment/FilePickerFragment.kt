package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.browseFiles
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel

/**
 * Picks a folder (where received files land), browsing from the current one.
 */
@AndroidEntryPoint
class FilePickerFragment : Hilt_FilePickerFragment(R.layout.layout_file_picker) {
    private val viewModel: FilesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        browseFiles(view, viewModel, picking = true)
        // The shared layout hides the pick button; only this screen picks.
        val pickButton = ViewCompat.requireViewById<View>(view, R.id.pickButton)
        pickButton.visibility = View.VISIBLE
        // The screen that opened this one reads the storage folder again when it shows.
        pickButton.setOnClickListener {
            viewModel.pickAsStorageFolder()
            findNavController().navigateUp()
        }
    }
}
