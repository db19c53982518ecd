package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import org.norlevo.uprotocol.client.android.data.WebDataRepository
import org.norlevo.uprotocol.client.android.database.model.WebTransfer

/**
 * One item served through the web share, to open or remove. Built through [Factory] because the
 * transfer comes from the screen's argument.
 */
class WebTransferDetailsViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val webDataRepository: WebDataRepository,
    @Assisted val transfer: WebTransfer,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(transfer: WebTransfer): WebTransferDetailsViewModel
    }
}
