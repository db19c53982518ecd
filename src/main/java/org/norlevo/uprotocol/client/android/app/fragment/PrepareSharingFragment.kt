/*
 * Routes the activity's share intent onward once it has been read. A text found by textOf goes
 * straight to the text editor. Otherwise the items flow is collected, and each non-null value
 * opens SharingFragment with those items as its arguments.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull

import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PrepareSharingViewModel

/**
 * Shown while what another app shared with SharingActivity is read. Files go on to be sent; a text
 * goes to the editor, which can send it.
 */
@AndroidEntryPoint
class PrepareSharingFragment : Hilt_PrepareSharingFragment(R.layout.layout_prepare) {
    private val viewModel: PrepareSharingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = requireActivity().intent
        // The text check runs first and returns, so an intent carrying text never starts reading
        // items.
        val text = viewModel.textOf(intent)
        if (text != null) {
            findNavController().navigate(NavHomeDirections.actionGlobalNavTextEditor(text = text))
            return
        }
        // Nulls are dropped, so nothing navigates until the view model yields a list of items.
        collectOnView(viewModel.itemsOf(intent).filterNotNull()) {
            findNavController().navigate(R.id.action_prepareSharingFragment_to_sharingFragment, SharingFragment.argumentsOf(it))
        }
    }
}
