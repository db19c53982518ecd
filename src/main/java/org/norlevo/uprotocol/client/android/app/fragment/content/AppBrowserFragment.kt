/*
 * Lists the installed apps as selectable rows. onViewCreated passes the layout_list view, a
 * SelectableAdapter whose taps call AppBrowserViewModel.toggle, and the view model's apps to the
 * shared showList helper.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.AppBrowserViewModel

/**
 * The installed apps, to pick into the selection. A page of the content browser.
 */
@AndroidEntryPoint
class AppBrowserFragment : Hilt_AppBrowserFragment(R.layout.layout_list) {
    private val viewModel: AppBrowserViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showList(view, SelectableAdapter(viewModel::toggle), viewModel.apps)
    }
}
