package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ReceiverViewModel
import org.norlevo.uprotocol.client.android.databinding.LayoutReceiveBinding

/**
 * Waits for a sender to reach this device, showing where received files land.
 */
@AndroidEntryPoint
class ReceiveFragment : Hilt_ReceiveFragment() {
    private val viewModel: ReceiverViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutReceiveBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
