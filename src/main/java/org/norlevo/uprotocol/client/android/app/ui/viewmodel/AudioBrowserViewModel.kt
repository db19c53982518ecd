package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.data.AudioRepository
import org.norlevo.uprotocol.client.android.data.SelectionRepository

/**
 * The songs in shared storage the user can pick to share, read once off the main thread.
 */
@HiltViewModel
class AudioBrowserViewModel @Inject constructor(
    private val audioRepository: AudioRepository,
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    private val _songs = MutableStateFlow<List<AudioRepository.Song>>(emptyList())

    val songs: StateFlow<List<AudioRepository.Song>> = _songs.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _songs.value = audioRepository.getSongs()
        }
    }
}
