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

import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientDetailsViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.databinding.LayoutClientDetailBinding

/**
 * One known client. Its view model is not in Hilt's map: it is built through the injected factory
 * from the "client" argument.
 */
@AndroidEntryPoint
class ClientDetailsFragment : Hilt_ClientDetailsFragment() {
    @Inject
    lateinit var factory: ClientDetailsViewModel.Factory

    private val viewModel: ClientDetailsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val client = requireArguments().getSerializable(ARG_CLIENT) as DefaultClient
                return factory.create(client) as T
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutClientDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The stored client, not the argument: it shows changes made while the screen is open.
        collectOnView(viewModel.client) { if (it != null) binding.viewModel = ClientContent(it) }
        // Clicks, not checked changes: the binding checks them too when the stored client changes.
        binding.include.switchCompat.setOnClickListener { viewModel.setTrusted(binding.include.switchCompat.isChecked) }
        binding.include.switchCompat2.setOnClickListener { viewModel.setBlocked(binding.include.switchCompat2.isChecked) }
        binding.removeButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.remove()
                findNavController().navigateUp()
            }
        }
        return binding.root
    }

    companion object {
        const val ARG_CLIENT = "client"
    }
}
