package org.norlevo.uprotocol.client.android.app.fragment.pickclient

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ManualConnectionViewModel

/**
 * Reaches a device at an address the user types.
 */
@AndroidEntryPoint
class ManualConnectionFragment : Hilt_ManualConnectionFragment(R.layout.layout_manual_connection) {
    private val viewModel: ManualConnectionViewModel by viewModels()
}
