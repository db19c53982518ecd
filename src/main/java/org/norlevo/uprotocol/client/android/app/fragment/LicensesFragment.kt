package org.norlevo.uprotocol.client.android.app.fragment

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.LicensesViewModel

/**
 * The licenses of the libraries the app ships.
 */
@AndroidEntryPoint
class LicensesFragment : Hilt_LicensesFragment(R.layout.layout_list) {
    private val viewModel: LicensesViewModel by viewModels()
}
