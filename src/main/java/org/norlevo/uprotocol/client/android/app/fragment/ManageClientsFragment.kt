package org.norlevo.uprotocol.client.android.app.fragment

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel

/**
 * The clients this device knows; each leads to its details.
 */
@AndroidEntryPoint
class ManageClientsFragment : Hilt_ManageClientsFragment(R.layout.layout_list) {
    private val viewModel: ClientsViewModel by viewModels()
}
