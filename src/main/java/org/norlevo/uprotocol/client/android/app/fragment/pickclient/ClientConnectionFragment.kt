package org.norlevo.uprotocol.client.android.app.fragment.pickclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientConnectionViewModel
import org.norlevo.uprotocol.client.android.databinding.LayoutClientConnectionBinding

/**
 * Shown while a connection to the picked client is made; offers a retry when it fails.
 */
@AndroidEntryPoint
class ClientConnectionFragment : Hilt_ClientConnectionFragment() {
    private val viewModel: ClientConnectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutClientConnectionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
