package org.norlevo.uprotocol.client.android.app.fragment.content.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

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
        binding.emptyView.root.isVisible = viewModel.entries.isEmpty()
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = InterfacesAdapter(viewModel.interfaces)
        return binding.root
    }

    private class InterfacesAdapter(private val items: List<InterfaceContent>) : RecyclerView.Adapter<InterfacesAdapter.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ListConnectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.viewModel = items[position]
            holder.binding.executePendingBindings()
        }

        class ViewHolder(val binding: ListConnectionBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
