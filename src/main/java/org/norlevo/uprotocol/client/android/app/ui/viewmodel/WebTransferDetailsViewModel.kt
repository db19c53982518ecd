package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import org.norlevo.uprotocol.client.android.data.WebDataRepository
import org.norlevo.uprotocol.client.android.database.model.WebTransfer

import java.io.File

/**
 * One item served through the web share, to open or remove. Built through [Factory] because the
 * transfer comes from the screen's argument.
 */
class WebTransferDetailsViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val webDataRepository: WebDataRepository,
    @Assisted val transfer: WebTransfer,
) : ViewModel() {
    /** Opens the item in the app that views its type; a file goes out as this app's content Uri. */
    fun open() {
        val uri = Uri.parse(transfer.uri).let {
            // Since API 24 a file:// Uri handed to another app is refused.
            if (it.scheme == "file") FileProvider.getUriForFile(context, "${context.packageName}.files", File(it.path!!)) else it
        }
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, transfer.mimeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    suspend fun remove() = webDataRepository.delete(transfer)

    @AssistedFactory
    interface Factory {
        fun create(transfer: WebTransfer): WebTransferDetailsViewModel
    }
}
