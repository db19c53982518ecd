package org.norlevo.uprotocol.client.android.app.fragment.pickclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.databinding.LayoutClientDetailPickBinding

/**
 * The client just connected to, to accept as the one to send to, or to reject.
 */
@AndroidEntryPoint
class AcceptClientFragment : Hilt_AcceptClientFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutClientDetailPickBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
