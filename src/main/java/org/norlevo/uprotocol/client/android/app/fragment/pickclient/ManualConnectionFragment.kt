/*
 * Sends a typed address to the view model and reacts to two of its streams. An error on the error
 * stream is shown on the address field. A client and address pair on the clients stream moves the
 * user to the accept screen, with both passed as arguments. Views are looked up once per view
 * creation, and both collectors are attached to the view through collectOnView.
 */
package org.norlevo.uprotocol.client.android.app.fragment.pickclient

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ManualConnectionViewModel

/**
 * Reaches a device at an address the user types; the user then accepts it or not.
 */
@AndroidEntryPoint
class ManualConnectionFragment : Hilt_ManualConnectionFragment(R.layout.layout_manual_connection) {
    /**
     * Scoped to this fragment and built by the Hilt-aware default factory of the base class, so it
     * outlives configuration changes but not the fragment.
     */
    private val viewModel: ManualConnectionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addressText = ViewCompat.requireViewById<EditText>(view, R.id.addressText)
        ViewCompat.requireViewById<View>(view, R.id.connectButton).setOnClickListener {
            // The field is read at click time, so the latest text is sent as typed, with no
            // trimming or checking here.
            viewModel.connect(addressText.text.toString())
        }
        // Null clears the field's error; any other value is taken as a string resource id.
        collectOnView(viewModel.error) { addressText.error = it?.let(::getString) }
        // Each emission is destructured into client and address, and each one navigates.
        collectOnView(viewModel.clients) { (client, address) ->
            findNavController().navigate(
                R.id.action_manualConnectionFragment_to_acceptClientFragment,
                bundleOf(AcceptClientFragment.ARG_CLIENT to client, AcceptClientFragment.ARG_ADDRESS to address),
            )
        }
    }
}
