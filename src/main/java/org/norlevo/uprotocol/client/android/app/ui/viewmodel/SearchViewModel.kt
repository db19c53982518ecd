package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.SharedTextRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository

/**
 * Finds clients, shared texts and transfers matching what the user types.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientRepository: ClientRepository,
    private val sharedTextRepository: SharedTextRepository,
    private val transferRepository: TransferRepository,
) : ViewModel()
