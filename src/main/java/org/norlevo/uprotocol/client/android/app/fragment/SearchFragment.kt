package org.norlevo.uprotocol.client.android.app.fragment

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SearchViewModel

/**
 * Finds clients, shared texts and transfers by what the user types.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.layout_search) {
    private val viewModel: SearchViewModel by viewModels()
}
