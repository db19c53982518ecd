package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.data.TransferTaskRepository

/**
 * Acts on transfers from the lists and details: accept, reject, pause and resume.
 */
@HiltViewModel
class TransferManagerViewModel @Inject constructor(
    private val clientRepository: ClientRepository,
    private val transferRepository: TransferRepository,
    private val transferTaskRepository: TransferTaskRepository,
) : ViewModel()
