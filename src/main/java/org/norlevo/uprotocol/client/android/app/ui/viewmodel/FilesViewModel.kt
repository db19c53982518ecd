package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.FileContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PathContent
import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.data.SelectionRepository
import org.norlevo.uprotocol.client.android.database.model.SafFolder

/**
 * A folder being browsed and its files, starting at the storage folder (where received files
 * land).
 */
@HiltViewModel
class FilesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileRepository: FileRepository,
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    private val _folder = MutableStateFlow(fileRepository.getStorageFolder())

    val folder: StateFlow<File> = _folder.asStateFlow()

    private val _files = MutableStateFlow<List<File>>(emptyList())

    /** The folder's files, each marked when it is in the selection. Reads their sizes and dates off the main thread. */
    val files: StateFlow<List<FileContent>> = selectionRepository.markSelected(_files)
        .map { list -> list.map { (file, selected) -> FileContent(file, selected) } }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The folders from the root (shown as the storage) down to the one browsed. */
    val path: StateFlow<List<PathContent>> = folder.map { folder ->
        val root = rootOf(folder)
        generateSequence(folder) { if (it == root) null else it.parentFile }.toList().asReversed()
            .mapIndexed { index, file -> PathContent(file, isRoot = file == root, isFirst = index == 0) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The folders added through the storage access framework, shown at the root, each marked when selected. */
    val safFolders: StateFlow<List<Pair<SafFolder, Boolean>>> = selectionRepository.markSelected(
        combine(folder, fileRepository.getSafFolders()) { folder, safFolders ->
            if (folder == rootOf(folder)) safFolders else emptyList()
        }
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        go(folder.value)
    }

    /** Lists [folder] off the main thread; the old list stays until the new one is read. */
    fun go(folder: File) {
        _folder.value = folder
        viewModelScope.launch(Dispatchers.IO) {
            _files.value = fileRepository.getFiles(folder)
        }
    }

    /** A file, folder or SAF folder in or out of the selection. */
    fun toggle(item: Any) = selectionRepository.toggle(item)

    /** Makes the folder browsed the one received files go to. */
    fun pickAsStorageFolder() = fileRepository.setStorageFolder(folder.value)

    /** Keeps the folder the user opened with the storage access framework (and the access to it) to show with the others. */
    fun addSafFolder(uri: Uri) {
        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        viewModelScope.launch(Dispatchers.IO) {
            val name = DocumentFile.fromTreeUri(context, uri)?.name ?: uri.toString()
            fileRepository.insertSafFolder(SafFolder(uri.toString(), name))
        }
    }

    /** Shared storage when [folder] is in it (where the app's folders are on a device), else the file system's root. */
    private fun rootOf(folder: File): File =
        Environment.getExternalStorageDirectory().takeIf { folder.startsWith(it) } ?: File("/")
}
