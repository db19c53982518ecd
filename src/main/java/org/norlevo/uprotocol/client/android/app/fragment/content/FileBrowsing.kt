package org.norlevo.uprotocol.client.android.app.fragment.content

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.BindingListAdapter
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.FileContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PathContent
import org.norlevo.uprotocol.client.android.databinding.ListFileNouveauBinding
import org.norlevo.uprotocol.client.android.databinding.ListPathBinding

/**
 * The folder browsing of layout_file_picker: the path bar (list_path) over the folder's rows
 * (list_file_nouveau). A folder opens on a tap. When [picking], only folders show and nothing is
 * selected; otherwise a row's control (or a tap on a file) toggles it in the selection, and the
 * SAF folders show at the root.
 */
fun Fragment.browseFiles(view: View, viewModel: FilesViewModel, picking: Boolean) {
    val pathAdapter = BindingListAdapter(ListPathBinding::inflate) { binding, content: PathContent ->
        binding.viewModel = content
        binding.button.setOnClickListener { viewModel.go(content.file) }
    }
    val filesAdapter = BindingListAdapter(ListFileNouveauBinding::inflate) { binding, content: FileContent ->
        binding.viewModel = content
        binding.selection.isVisible = !picking
        binding.selection.setOnClickListener { viewModel.toggle(content.file) }
        binding.root.setOnClickListener {
            if (content.isDirectory) viewModel.go(content.file) else if (!picking) viewModel.toggle(content.file)
        }
    }

    val pathRecyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.pathRecyclerView)
    pathRecyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    pathRecyclerView.adapter = pathAdapter
    collectOnView(viewModel.path) {
        pathAdapter.submit(it)
        pathRecyclerView.scrollToPosition(it.lastIndex)
    }

    val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
    recyclerView.layoutManager = LinearLayoutManager(view.context)
    if (picking) {
        recyclerView.adapter = filesAdapter
        collectOnView(viewModel.files) { files -> filesAdapter.submit(files.filter { it.isDirectory }) }
    } else {
        // SAF folders cannot be opened as files here: a tap selects them whole.
        val safAdapter = SelectableAdapter(viewModel::toggle)
        recyclerView.adapter = ConcatAdapter(safAdapter, filesAdapter)
        collectOnView(viewModel.safFolders, safAdapter::submit)
        collectOnView(viewModel.files, filesAdapter::submit)
    }
}
