/*
 * Shows the items passed in the arguments and offers two ways on: send, which opens the client
 * picker, and web sharing. ClientPickerViewModel is scoped to the activity, so a pick made on the
 * picker destination reaches this screen through its picked flow. Each pick requests a transfer of
 * the same items. On success the screen navigates to that transfer's details; on failure it shows
 * a toast.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.BindingListAdapter
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientPickerViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferItemContent
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.client.android.databinding.LayoutSharingBinding
import org.norlevo.uprotocol.client.android.databinding.ListTransferItemStandaloneBinding

/**
 * The prepared items (the "items" argument), sent to a device or shared on the web from here.
 */
@AndroidEntryPoint
class SharingFragment : Hilt_SharingFragment() {
    private val clientPickerViewModel: ClientPickerViewModel by activityViewModels()

    private val transferManagerViewModel: TransferManagerViewModel by viewModels()

    /**
     * Decoded from the arguments on every access; argumentsOf stores the list as an array, which
     * is why it is read back as one.
     */
    @Suppress("UNCHECKED_CAST")
    private val items: List<UTransferItem>
        get() = (requireArguments().getSerializable(ARG_ITEMS) as Array<UTransferItem>).asList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutSharingBinding.inflate(inflater, container, false)
        // Rows are filled once with submit, since the argument items do not change while this
        // screen shows.
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = BindingListAdapter(ListTransferItemStandaloneBinding::inflate) { row, item: UTransferItem ->
            row.viewModel = TransferItemContent(item)
            // Nothing to open before the items are sent.
            row.openDetails.isVisible = false
        }.apply { submit(items) }
        // A transfer needs at least one item.
        binding.sendButton.isEnabled = items.isNotEmpty()
        // The chosen client comes back through clientPickerViewModel.picked below, not as a result
        // of this navigation.
        binding.sendButton.setOnClickListener {
            findNavController().navigate(R.id.action_sharingFragment_to_nav_pick_client)
        }
        binding.shareOnWeb.setOnClickListener {
            findNavController().navigate(R.id.action_sharingFragment_to_webShareLauncherFragment)
        }
        // Destructured only for its second component, the address; the first is ignored.
        collectOnView(clientPickerViewModel.picked) { (_, address) ->
            viewLifecycleOwner.lifecycleScope.launch {
                // requestTransfer suspends, so it runs in the view's lifecycle scope; a null
                // result is treated as a failed request.
                val transfer = transferManagerViewModel.requestTransfer(address, items)
                if (transfer != null) findNavController().navigate(NavHomeDirections.actionGlobalNavTransferDetails(transfer))
                else Toast.makeText(requireContext(), R.string.sending_failed, Toast.LENGTH_LONG).show()
            }
        }
        return binding.root
    }

    companion object {
        /**
         * The key shared by argumentsOf and the items getter.
         */
        private const val ARG_ITEMS = "items"

        /** The arguments that open this screen with [items]. */
        fun argumentsOf(items: List<UTransferItem>): Bundle = bundleOf(ARG_ITEMS to items.toTypedArray())
    }
}
