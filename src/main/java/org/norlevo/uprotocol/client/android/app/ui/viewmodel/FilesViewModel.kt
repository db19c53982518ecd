package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.data.SelectionRepository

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

    val files: StateFlow<List<File>> = _files.asStateFlow()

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
}
