/*
 * Starts a connection to the client argument as soon as the view is created, then follows two
 * flows from its view model. The offline flow switches between a progress indicator and an offline
 * message with a retry button. A non-null address records the pick in the activity-scoped picker
 * and leaves the pick-client graph. The "client" argument must be present, or the cast throws.
 */
package org.norlevo.uprotocol.client.android.app.fragment.pickclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientConnectionViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientPickerViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.databinding.LayoutClientConnectionBinding
import org.norlevo.uprotocol.core.protocol.Client

/**
 * Shown while a connection to the picked client (the "client" argument) is made; offers a retry
 * when it fails. Once it answers, it is the client picked.
 */
@AndroidEntryPoint
class ClientConnectionFragment : Hilt_ClientConnectionFragment() {
    private val viewModel: ClientConnectionViewModel by viewModels()

    private val clientPickerViewModel: ClientPickerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutClientConnectionBinding.inflate(inflater, container, false)
        val client = requireArguments().getSerializable(ARG_CLIENT) as Client
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ClientContent(client)
        // Retry calls connect, while start is called only once for each view creation, just below.
        binding.retryButton.setOnClickListener { viewModel.connect(client) }
        viewModel.start(client)
        // The three views flip together, so either the progress is shown or the offline text and
        // retry button are, never both.
        collectOnView(viewModel.offline) { offline ->
            binding.progress.isVisible = !offline
            binding.textOffline.isVisible = offline
            binding.retryButton.isVisible = offline
        }
        collectOnView(viewModel.address.filterNotNull()) { address ->
            clientPickerViewModel.pick(client, address)
            // This is the same inclusive pop that AcceptClientFragment makes after accepting, so
            // both paths leave the picker the same way.
            findNavController().popBackStack(R.id.nav_pick_client, true)
        }
        return binding.root
    }

    companion object {
        const val ARG_CLIENT = "client"
    }
}
