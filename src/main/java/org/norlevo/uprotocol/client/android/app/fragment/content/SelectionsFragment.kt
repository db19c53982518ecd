package org.norlevo.uprotocol.client.android.app.fragment.content

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.map

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionsViewModel

/**
 * What is picked so far, across the browsers; items can be taken out here. A page of the content browser.
 */
@AndroidEntryPoint
class SelectionsFragment : Hilt_SelectionsFragment(R.layout.layout_list) {
    private val viewModel: SharingSelectionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every row here is selected; its control takes it out.
        showList(view, SelectableAdapter(viewModel::remove), viewModel.selections.map { list -> list.map { it to true } })
    }
}
