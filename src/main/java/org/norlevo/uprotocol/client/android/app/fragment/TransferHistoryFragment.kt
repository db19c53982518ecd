package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel

/**
 * The home screen: transfers, shared texts and web transfers by date, and the ways to send and to
 * receive.
 */
@AndroidEntryPoint
class TransferHistoryFragment : Hilt_TransferHistoryFragment(R.layout.layout_transfer_history) {
    private val viewModel: TransfersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.requireViewById<View>(view, R.id.sendButton).setOnClickListener {
            findNavController().navigate(NavHomeDirections.actionGlobalNavContentBrowser())
        }
        ViewCompat.requireViewById<View>(view, R.id.receiveButton).setOnClickListener {
            findNavController().navigate(R.id.action_transferHistoryFragment_to_receiveFragment)
        }
    }
}
