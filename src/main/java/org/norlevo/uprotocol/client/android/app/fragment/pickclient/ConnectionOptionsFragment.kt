/*
 * Offers three ways to pick a device: a grid of online clients, a grid of known clients, and a
 * button that opens a manual address screen. Both grids are built from the same tile adapter, and
 * a tap on any tile opens the connection screen with that client as its argument. The known grid
 * combines the view model's client list with the fragment's showAll flag. It shows the first FEW
 * clients until the show-all button sets the flag. The flag lives on the fragment instance, not on
 * the view.
 */
package org.norlevo.uprotocol.client.android.app.fragment.pickclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.BindingListAdapter
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.databinding.LayoutConnectionOptionsBinding
import org.norlevo.uprotocol.client.android.databinding.ListClientGridBinding

/**
 * The ways to pick a device: one found online, one known before, or one at a typed address.
 */
@AndroidEntryPoint
class ConnectionOptionsFragment : Hilt_ConnectionOptionsFragment() {
    private val clientsViewModel: ClientsViewModel by viewModels()

    // The known clients show the latest few until the user asks for all.
    private val showAll = MutableStateFlow(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutConnectionOptionsBinding.inflate(inflater, container, false)
        // One listener for the layout's clickable options, told apart by view id.
        binding.clickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.enterAddressButtonContainer -> findNavController().navigate(
                    R.id.action_connectionOptionsFragment_to_manualConnectionFragment
                )
                R.id.showAllClientsButton -> showAll.value = true
            }
        }
        binding.lifecycleOwner = viewLifecycleOwner

        val onlineAdapter = clientsAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(inflater.context, SPAN_COUNT)
        binding.recyclerView.adapter = onlineAdapter
        // The empty view follows the online list alone and shows whenever the latest online list
        // is empty.
        collectOnView(clientsViewModel.onlineClients) {
            onlineAdapter.submit(it)
            binding.emptyView.root.isVisible = it.isEmpty()
        }

        val knownAdapter = clientsAdapter()
        binding.offlineClientsRecyclerView.layoutManager = GridLayoutManager(inflater.context, SPAN_COUNT)
        binding.offlineClientsRecyclerView.adapter = knownAdapter
        // combine emits again when either the list or showAll changes, so pressing show-all
        // redraws the grid without a new list. For example, with 10 known clients, 6 are shown and
        // the button is enabled; after the press all 10 are shown and the button is disabled. With
        // 6 or fewer, nothing is hidden, so the button stays disabled.
        collectOnView(combine(clientsViewModel.clients, showAll, ::Pair)) { (clients, all) ->
            knownAdapter.submit(if (all) clients else clients.take(FEW))
            binding.offlineListGroup.isVisible = clients.isNotEmpty()
            binding.showAllClientsButton.isEnabled = !all && clients.size > FEW
        }
        return binding.root
    }

    /**
     * The client goes into the bundle under ClientConnectionFragment.ARG_CLIENT, which that
     * fragment reads back with getSerializable and casts to Client.
     */
    private fun connect(client: DefaultClient) = findNavController().navigate(
        R.id.action_connectionOptionsFragment_to_clientConnectionFragment,
        bundleOf(ClientConnectionFragment.ARG_CLIENT to client),
    )

    /** Tiles of list_client_grid; a tap anywhere on one picks its client. */
    private fun clientsAdapter() = BindingListAdapter(ListClientGridBinding::inflate) { binding, client: DefaultClient ->
        val listener = View.OnClickListener { connect(client) }
        binding.viewModel = ClientContent(client)
        binding.clickListener = listener
        binding.detailsClickListener = listener
    }

    private companion object {
        /**
         * Both grids have three tiles per row, so FEW (six) fills two full rows of the known grid
         * before show-all is pressed.
         */
        const val SPAN_COUNT = 3

        const val FEW = 6
    }
}
