package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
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

    /** Each song with whether it is in the selection. */
    val songs: StateFlow<List<Pair<AudioRepository.Song, Boolean>>> = selectionRepository.markSelected(_songs)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _songs.value = audioRepository.getSongs()
        }
    }

    fun toggle(song: AudioRepository.Song) = selectionRepository.toggle(song)
}
