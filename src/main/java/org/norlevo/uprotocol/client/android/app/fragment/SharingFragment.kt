package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingViewModel
import org.norlevo.uprotocol.client.android.databinding.LayoutSharingBinding

/**
 * The prepared items, sent to a device or shared on the web from here.
 */
@AndroidEntryPoint
class SharingFragment : Hilt_SharingFragment() {
    private val viewModel: SharingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutSharingBinding.inflate(inflater, container, false)
        return binding.root
    }
}
