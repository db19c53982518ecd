package org.norlevo.uprotocol.client.android.app.fragment.content

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionsViewModel

/**
 * What is picked so far, across the browsers; items can be taken out here. A page of the content browser.
 */
@AndroidEntryPoint
class SelectionsFragment : Hilt_SelectionsFragment(R.layout.layout_list) {
    private val viewModel: SharingSelectionsViewModel by viewModels()
}
