package org.norlevo.uprotocol.client.android.app.fragment.pickclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel
import org.norlevo.uprotocol.client.android.databinding.LayoutConnectionOptionsBinding

/**
 * The ways to pick a device: one found online, one known before, or one at a typed address.
 */
@AndroidEntryPoint
class ConnectionOptionsFragment : Hilt_ConnectionOptionsFragment() {
    private val clientsViewModel: ClientsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutConnectionOptionsBinding.inflate(inflater, container, false)
        // One listener for the layout's clickable options, told apart by view id.
        binding.clickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.enterAddressButtonContainer -> findNavController().navigate(
                    R.id.action_connectionOptionsFragment_to_manualConnectionFragment
                )
            }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
