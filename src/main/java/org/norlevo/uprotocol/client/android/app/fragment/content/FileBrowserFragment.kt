package org.norlevo.uprotocol.client.android.app.fragment.content

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel

/**
 * Folders and files, to pick into the selection. A page of the content browser.
 */
@AndroidEntryPoint
class FileBrowserFragment : Hilt_FileBrowserFragment(R.layout.layout_file_picker) {
    private val viewModel: FilesViewModel by viewModels()
}
