/*
 * Waits for its view model to produce a non-null list of items, then moves to the sharing screen
 * with those items as its arguments. The fragment only shows the layout_prepare layout given to
 * the super constructor and takes no input of its own.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content.transfer

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.SharingFragment
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareIndexViewModel

/**
 * Shown while the selection is turned into the items a transfer sends.
 */
@AndroidEntryPoint
class PrepareIndexFragment : Hilt_PrepareIndexFragment(R.layout.layout_prepare) {
    private val viewModel: PrepareIndexViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nulls are dropped, so nothing happens until the view model has items. Every non-null
        // value that collectOnView delivers leads to one navigate call.
        collectOnView(viewModel.items.filterNotNull()) {
            findNavController().navigate(R.id.action_prepareIndexFragment_to_sharingFragment, SharingFragment.argumentsOf(it))
        }
    }
}
