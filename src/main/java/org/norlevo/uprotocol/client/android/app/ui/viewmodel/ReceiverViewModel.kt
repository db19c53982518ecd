package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.norlevo.uprotocol.core.TransportSeat

/**
 * Waits, through the transport seat, for a sender to reach this device.
 */
@HiltViewModel
class ReceiverViewModel @Inject constructor(
    private val transportSeat: TransportSeat,
) : ViewModel()
