/*
 * Shows one web-shared item with open and remove actions. The view model is created on first
 * access in onCreateView, through the inline factory: it reads the WebTransfer from the arguments
 * and hands it to the injected factory. Because the provider keeps the view model in the
 * fragment's store, the argument is read only once. Remove waits for viewModel.remove in the
 * view's scope and then navigates up.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebTransferDetailsViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.WebTransferContent
import org.norlevo.uprotocol.client.android.database.model.WebTransfer
import org.norlevo.uprotocol.client.android.databinding.LayoutWebTransferDetailsBinding

/**
 * One item served through the web share. Its view model is not in Hilt's map: it is built through
 * the injected factory from the "transfer" argument.
 */
@AndroidEntryPoint
class WebTransferDetailsFragment : Hilt_WebTransferDetailsFragment() {
    /**
     * Set by injection when the fragment attaches, before onCreateView first reads viewModel.
     */
    @Inject
    lateinit var factory: WebTransferDetailsViewModel.Factory

    private val viewModel: WebTransferDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // requireArguments throws if there are no arguments, and the cast fails if the
                // value under the key is not a WebTransfer.
                val transfer = requireArguments().getSerializable(ARG_TRANSFER) as WebTransfer
                return factory.create(transfer) as T
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutWebTransferDetailsBinding.inflate(inflater, container, false)
        binding.viewModel = WebTransferContent(viewModel.transfer)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.openButton.setOnClickListener { viewModel.open() }
        binding.removeButton.setOnClickListener {
            // The view's scope cancels this on view destruction, so navigateUp is skipped if the
            // view goes before remove returns.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.remove()
                findNavController().navigateUp()
            }
        }
        return binding.root
    }

    private companion object {
        const val ARG_TRANSFER = "transfer"
    }
}
