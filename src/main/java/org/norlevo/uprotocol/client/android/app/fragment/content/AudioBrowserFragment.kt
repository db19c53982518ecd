package org.norlevo.uprotocol.client.android.app.fragment.content

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.AudioBrowserViewModel

/**
 * The songs in shared storage, to pick into the selection. A page of the content browser.
 */
@AndroidEntryPoint
class AudioBrowserFragment : Hilt_AudioBrowserFragment(R.layout.layout_list) {
    private val viewModel: AudioBrowserViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showList(view, SelectableAdapter(viewModel::toggle), viewModel.songs)
    }
}
