/*
 * The content browser's file page. browseFiles runs with picking false, so files and SAF folders
 * can be selected. An options-menu entry opens the system folder picker; a chosen tree URI is
 * added to FilesViewModel as a SAF folder.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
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

    /**
     * Registered as a field, so registration happens before the fragment starts, as the Activity
     * Result API requires; a cancelled picker gives null and adds nothing.
     */
    private val addFolder = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) viewModel.addSafFolder(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the add-folder entry does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        browseFiles(view, viewModel, picking = false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_file_browser, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items fall through to the default handling.
        if (item.itemId != R.id.menu_add_folder) return super.onOptionsItemSelected(item)
        // Null leaves the picker's starting folder to the system.
        addFolder.launch(null)
        return true
    }
}
