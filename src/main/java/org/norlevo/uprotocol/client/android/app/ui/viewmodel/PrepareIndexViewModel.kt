package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.ContentResolver
import android.content.Context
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

import org.norlevo.uprotocol.client.android.data.SelectionRepository
import org.norlevo.uprotocol.client.android.database.model.SafFolder
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.client.android.net.WebShareServer
import org.norlevo.uprotocol.core.transfer.TransferItem

/**
 * Turns the selection into the list of items a transfer sends.
 */
@HiltViewModel
class PrepareIndexViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    /** The items, once read: folders are walked off the main thread. */
    val items: StateFlow<List<UTransferItem>?> = flow { emit(index()) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private fun index() = OutgoingItems(context).apply {
        for (item in selectionRepository.getSelectionList()) when (item) {
            is File -> add(DocumentFile.fromFile(item))
            is SafFolder -> DocumentFile.fromTreeUri(context, Uri.parse(item.uri))?.let { add(it) }
            // Apps (as <label>.apk) and media, as the web share serves them.
            else -> WebShareServer.entryOf(context, item)?.let { add(Uri.parse(it.uri), it.name, it.mimeType, it.size) }
        }
    }.list
}

/**
 * Outgoing items numbered as they are added; a folder adds the files it holds, under its name. They
 * get their transfer id when they are sent.
 */
class OutgoingItems(private val context: Context) {
    val list = ArrayList<UTransferItem>()

    /** A file:// [uri] is kept as its path, which the transfer reads as a file. */
    fun add(uri: Uri, name: String, mimeType: String?, size: Long, directory: String? = null) {
        list += UTransferItem(
            0, list.size.toLong(), name, mimeType ?: context.contentResolver.getType(uri) ?: "application/octet-stream",
            size, directory, TransferItem.Type.Outgoing, if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path else uri.toString(),
        )
    }

    fun add(document: DocumentFile, directory: String? = null) {
        val name = document.name ?: document.uri.lastPathSegment ?: return
        if (document.isDirectory) {
            val path = if (directory == null) name else "$directory/$name"
            document.listFiles().forEach { add(it, path) }
        } else {
            add(document.uri, name, document.type, document.length(), directory)
        }
    }
}
