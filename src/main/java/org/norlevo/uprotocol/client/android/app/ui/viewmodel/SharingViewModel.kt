package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.core.TransportSeat

/**
 * The sharing screen's model; the send itself goes through TransferManagerViewModel, which holds
 * the transfer task repository.
 */
@HiltViewModel
class SharingViewModel @Inject constructor(
    private val transportSeat: TransportSeat,
    private val transferRepository: TransferRepository,
    private val fileRepository: FileRepository,
) : ViewModel()
