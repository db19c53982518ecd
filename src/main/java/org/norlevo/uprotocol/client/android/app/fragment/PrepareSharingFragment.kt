package org.norlevo.uprotocol.client.android.app.fragment

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareSharingViewModel

/**
 * Shown while what another app shared with SharingActivity is read.
 */
@AndroidEntryPoint
class PrepareSharingFragment : Hilt_PrepareSharingFragment(R.layout.layout_prepare) {
    private val viewModel: PrepareSharingViewModel by viewModels()
}
