package org.norlevo.uprotocol.client.android.app.fragment.content.transfer

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareIndexViewModel

/**
 * Shown while the selection is turned into the items a transfer sends.
 */
@AndroidEntryPoint
class PrepareIndexFragment : Hilt_PrepareIndexFragment(R.layout.layout_prepare) {
    private val viewModel: PrepareIndexViewModel by viewModels()
}
