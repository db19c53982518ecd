package org.norlevo.uprotocol.client.android.app.fragment.content

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.VideoBrowserViewModel

/**
 * The videos in shared storage, to pick into the selection. A page of the content browser.
 */
@AndroidEntryPoint
class VideoBrowserFragment : Hilt_VideoBrowserFragment(R.layout.layout_list) {
    private val viewModel: VideoBrowserViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showList(view, SelectableAdapter(viewModel::toggle), viewModel.videos)
    }
}
