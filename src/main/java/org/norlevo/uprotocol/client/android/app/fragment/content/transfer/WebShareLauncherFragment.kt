/*
 * Builds the web-share screen from its view model. The binding gets the view model and the view
 * lifecycle owner, an empty view appears when the view model has no entries, and a vertical list
 * shows the view model's interfaces as connection rows. The empty view and the list are both set
 * once, from values read when the view is created.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.app.ui.BindingListAdapter
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebShareViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.InterfaceContent
import org.norlevo.uprotocol.client.android.databinding.LayoutWebShareLauncherBinding
import org.norlevo.uprotocol.client.android.databinding.ListConnectionBinding

/**
 * Serves the selection over HTTP and lists the addresses a browser can open.
 */
@AndroidEntryPoint
class WebShareLauncherFragment : Hilt_WebShareLauncherFragment() {
    private val viewModel: WebShareViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutWebShareLauncherBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The entries are read once here rather than observed, so the empty view keeps whatever
        // state it had when the view was built.
        binding.emptyView.root.isVisible = viewModel.entries.isEmpty()
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = BindingListAdapter(ListConnectionBinding::inflate) { row, item: InterfaceContent ->
            row.viewModel = item
        }.apply { submit(viewModel.interfaces) }
        return binding.root
    }
}
