package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.protocol.TransportRegistry

/**
 * Shared by the pick-client screens of one activity: carries the client they pick back to the
 * screen that asked for one.
 */
@HiltViewModel
class ClientPickerViewModel @Inject constructor(
    private val transportRegistry: TransportRegistry,
) : ViewModel()
