/*
 * Shows one transfer's peer, items and state, and forwards the user's actions to
 * TransferManagerViewModel. TransferDetailsViewModel is built by an anonymous
 * ViewModelProvider.Factory, which reads the Transfer from the arguments and passes it to the
 * injected factory. The client, content and item flows then fill the binding, and manager errors
 * show as a snackbar. Reject and toggle act on the transfer id; recover acts on a single item.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.BindingListAdapter
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferDetailsViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferItemContent
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.client.android.databinding.LayoutTransferDetailsBinding
import org.norlevo.uprotocol.client.android.databinding.ListTransferItemBinding

/**
 * One transfer: its peer, items and progress. Its view model is not in Hilt's map: it is built
 * through the injected factory from the "transfer" argument.
 */
@AndroidEntryPoint
class TransferDetailsFragment : Hilt_TransferDetailsFragment() {
    /**
     * Set by Hilt when the fragment attaches, before the lazy viewModel below is first read in
     * onCreateView, so create() can rely on it.
     */
    @Inject
    lateinit var factory: TransferDetailsViewModel.Factory

    private val viewModel: TransferDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Read only when the view model is first created; a recreated fragment gets the
                // stored view model without create() running again.
                val transfer = requireArguments().getSerializable(ARG_TRANSFER) as Transfer
                return factory.create(transfer) as T
            }
        }
    }

    private val managerViewModel: TransferManagerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutTransferDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Taken once from the transfer the view model was built with; the reject and toggle
        // handlers use this id.
        val transferId = viewModel.transfer.id
        val adapter = BindingListAdapter(ListTransferItemBinding::inflate) { row, item: UTransferItem ->
            row.viewModel = TransferItemContent(item)
            row.recoverButton.setOnClickListener { managerViewModel.recover(item) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        binding.rejectButton.setOnClickListener { managerViewModel.reject(transferId) }
        // Also the accept action: the toggle accepts a request still waiting for this user.
        binding.toggleButton.setOnClickListener { managerViewModel.toggle(transferId) }

        // Null values are skipped, leaving whatever was bound before in place.
        collectOnView(viewModel.client) { if (it != null) binding.clientViewModel = ClientContent(it) }
        collectOnView(viewModel.transferContent) { if (it != null) binding.transferViewModel = it }
        collectOnView(viewModel.items) {
            adapter.submit(it)
            // The empty view shows exactly when the item list is empty, for example for a transfer
            // with zero items.
            binding.emptyView.root.isVisible = it.isEmpty()
        }
        // Every error shows the same message; the error's value is not used.
        collectOnView(managerViewModel.errors) {
            Snackbar.make(binding.coordinatorLayout, R.string.transfer_failed, Snackbar.LENGTH_LONG).show()
        }
        return binding.root
    }

    private companion object {
        const val ARG_TRANSFER = "transfer"
    }
}
