package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferDetailsViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.databinding.LayoutTransferDetailsBinding

/**
 * One transfer: its peer, items and progress. Its view model is not in Hilt's map: it is built
 * through the injected factory from the "transfer" argument.
 */
@AndroidEntryPoint
class TransferDetailsFragment : Hilt_TransferDetailsFragment() {
    @Inject
    lateinit var factory: TransferDetailsViewModel.Factory

    private val viewModel: TransferDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val transfer = requireArguments().getSerializable(ARG_TRANSFER) as Transfer
                return factory.create(transfer) as T
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutTransferDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.client.collect { client ->
                        if (client != null) binding.clientViewModel = ClientContent(client)
                    }
                }
                viewModel.transferDetail.collect { detail ->
                    if (detail != null) binding.transferViewModel = TransferDetailContent(detail)
                }
            }
        }
        return binding.root
    }

    private companion object {
        const val ARG_TRANSFER = "transfer"
    }
}
