package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.core.TransportSeat

/**
 * Sends the prepared items to the picked device through the transport seat.
 */
@HiltViewModel
class SharingViewModel @Inject constructor(
    private val transportSeat: TransportSeat,
    private val transferRepository: TransferRepository,
    private val fileRepository: FileRepository,
) : ViewModel()
