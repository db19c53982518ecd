package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.protocol.DefaultTransportSeat
import org.norlevo.uprotocol.core.TransportSeat
import org.norlevo.uprotocol.core.protocol.Client

/**
 * Waits, through the transport seat, for a sender to reach this device.
 */
@HiltViewModel
class ReceiverViewModel @Inject constructor(
    private val transportSeat: TransportSeat,
) : ViewModel() {
    // The component binds the one DefaultTransportSeat as the TransportSeat.
    private val seat = transportSeat as DefaultTransportSeat

    /** The peer that last sent to this device. */
    val sender: StateFlow<Client?> = seat.sender

    val transferRequests: SharedFlow<Transfer> = seat.transferRequests

    /** Where received files land; read anew each time, as the folder picker changes it. */
    val storageFolder: File
        get() = seat.storageFolder
}
