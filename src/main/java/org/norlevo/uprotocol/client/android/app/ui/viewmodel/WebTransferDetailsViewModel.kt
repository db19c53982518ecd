package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri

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
    /** Opens the item in the app that views its type. */
    fun open() = context.startActivity(
        Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(transfer.uri), transfer.mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    )

    suspend fun remove() = webDataRepository.delete(transfer)

    @AssistedFactory
    interface Factory {
        fun create(transfer: WebTransfer): WebTransferDetailsViewModel
    }
}
