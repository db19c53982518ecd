/*
 * Builds the receive screen from its data-binding layout. It shows the storage folder's path, with
 * a warning and no spinner when the folder can't be written. Buttons navigate to the folder
 * picker, to web sharing or back. Two collections run: one rebinds the sender whenever it changes,
 * and the other opens the transfer details of each incoming transfer request.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ReceiverViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.SenderClientContent
import org.norlevo.uprotocol.client.android.databinding.LayoutReceiveBinding

/**
 * Waits for a sender to reach this device, showing where received files land. A request it
 * receives opens its details, where it is accepted or rejected.
 */
@AndroidEntryPoint
class ReceiveFragment : Hilt_ReceiveFragment() {
    private val viewModel: ReceiverViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutReceiveBinding.inflate(inflater, container, false)
        // Set so the layout's bound expressions can observe lifecycle-aware data only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Read whenever the view is made, so a folder just picked shows.
        val folder = viewModel.storageFolder
        binding.storageFolderText.text = folder.path
        // An unwritable folder swaps the waiting status for the unusable-folder message and hides
        // the progress bar, so the screen does not look ready to receive.
        if (!folder.canWrite()) {
            binding.warningIcon.isVisible = true
            binding.statusText.setText(R.string.storage_folder_unusable)
            binding.progressBar.isVisible = false
        }
        binding.changeStorageButton.setOnClickListener {
            findNavController().navigate(R.id.action_receiveFragment_to_filePickerFragment)
        }
        binding.webShareButton.setOnClickListener {
            findNavController().navigate(R.id.action_receiveFragment_to_webShareLauncherFragment2)
        }
        binding.button.setOnClickListener { findNavController().navigateUp() }

        // Each value builds a new SenderClientContent and assigns it, so the bound views refresh
        // from it.
        collectOnView(viewModel.sender) { binding.viewModel = SenderClientContent(it) }
        // Navigates once per request delivered; the global action lets the details screen open
        // from this destination.
        collectOnView(viewModel.transferRequests) {
            findNavController().navigate(NavHomeDirections.actionGlobalNavTransferDetails(it))
        }
        return binding.root
    }
}
