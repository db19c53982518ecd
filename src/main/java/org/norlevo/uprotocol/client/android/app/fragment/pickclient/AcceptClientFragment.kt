/*
 * Shows the client passed in the "client" argument and lets the user accept or reject it.
 * Accepting hands that client and the "address" argument to the activity-scoped picker view model,
 * then leaves the whole pick-client graph. Rejecting only goes up one step. Both arguments must be
 * in the bundle, or their casts throw.
 */
package org.norlevo.uprotocol.client.android.app.fragment.pickclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import java.net.InetSocketAddress

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientPickerViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.databinding.LayoutClientDetailPickBinding
import org.norlevo.uprotocol.core.protocol.Client

/**
 * The client just connected to, to accept as the one to send to, or to reject.
 */
@AndroidEntryPoint
class AcceptClientFragment : Hilt_AcceptClientFragment() {
    /**
     * This view model is scoped to the activity, so the pick recorded here outlives this fragment
     * and the graph it pops.
     */
    private val clientPickerViewModel: ClientPickerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutClientDetailPickBinding.inflate(inflater, container, false)
        val client = requireArguments().getSerializable(ARG_CLIENT) as Client
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ClientContent(client)
        binding.acceptButton.setOnClickListener {
            clientPickerViewModel.pick(client, requireArguments().getSerializable(ARG_ADDRESS) as InetSocketAddress)
            // The pop is inclusive, so nav_pick_client itself is removed as well as everything
            // above it.
            findNavController().popBackStack(R.id.nav_pick_client, true)
        }
        binding.rejectButton.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }

    companion object {
        const val ARG_CLIENT = "client"

        const val ARG_ADDRESS = "address"
    }
}
