/*
 * Turns what another app shared into something this device can send. Files and folders come from
 * the stream Uris of an ACTION_SEND or ACTION_SEND_MULTIPLE intent; each becomes a DocumentFile
 * that OutgoingItems numbers. itemsOf reads them once on the IO dispatcher and keeps the resulting
 * StateFlow, which holds null until the list is ready. textOf offers the shared text only when the
 * intent carries no streams, so a screen gets either items or text.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import org.norlevo.uprotocol.client.android.database.model.UTransferItem

/**
 * Reads what another app shared (files or text) so it can be sent.
 */
@HiltViewModel
class PrepareSharingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : ViewModel() {
    /**
     * Set by the first itemsOf call. Later calls return this same flow whatever intent they pass,
     * so a recreated screen does not read the streams again.
     */
    private var items: StateFlow<List<UTransferItem>?>? = null

    /** The streams [intent] shares, as items once read (off the main thread); read once for the screen. */
    fun itemsOf(intent: Intent): StateFlow<List<UTransferItem>?> = items ?: flow {
        // Uris that give no DocumentFile are skipped, and item numbers follow the order in which
        // the intent lists the Uris.
        emit(OutgoingItems(context).apply { streamsOf(intent).forEach { documentOf(it)?.let(::add) } }.list)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null).also { items = it }

    /** The text [intent] shares, when it shares no streams. */
    fun textOf(intent: Intent): String? =
        if (streamsOf(intent).isEmpty()) intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString() else null

    /**
     * The untyped getParcelableExtra and getParcelableArrayListExtra overloads are deprecated;
     * this covers both branches.
     */
    @Suppress("DEPRECATION")
    private fun streamsOf(intent: Intent): List<Uri> = when (intent.action) {
        // ACTION_SEND carries at most one stream, and a missing one gives an empty list.
        Intent.ACTION_SEND -> listOfNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM))
        // A missing list gives an empty list, never null.
        Intent.ACTION_SEND_MULTIPLE -> intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM).orEmpty()
        else -> emptyList()
    }

    private fun documentOf(uri: Uri): DocumentFile? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let { DocumentFile.fromFile(File(it)) }
        else DocumentFile.fromSingleUri(context, uri)
}
