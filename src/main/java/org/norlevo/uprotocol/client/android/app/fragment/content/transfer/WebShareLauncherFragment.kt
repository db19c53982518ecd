package org.norlevo.uprotocol.client.android.app.fragment.content.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.WebShareViewModel
import org.norlevo.uprotocol.client.android.databinding.LayoutWebShareLauncherBinding

/**
 * Serves the selection over HTTP and lists the addresses a browser can open.
 */
@AndroidEntryPoint
class WebShareLauncherFragment : Hilt_WebShareLauncherFragment() {
    private val viewModel: WebShareViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutWebShareLauncherBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
