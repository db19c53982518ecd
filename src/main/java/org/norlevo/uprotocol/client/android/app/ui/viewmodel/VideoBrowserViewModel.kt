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

import org.norlevo.uprotocol.client.android.data.SelectionRepository
import org.norlevo.uprotocol.client.android.data.VideoRepository

/**
 * The videos in shared storage the user can pick to share, read once off the main thread.
 */
@HiltViewModel
class VideoBrowserViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    private val _videos = MutableStateFlow<List<VideoRepository.Video>>(emptyList())

    /** Each video with whether it is in the selection. */
    val videos: StateFlow<List<Pair<VideoRepository.Video, Boolean>>> = selectionRepository.markSelected(_videos)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _videos.value = videoRepository.getVideos()
        }
    }

    fun toggle(video: VideoRepository.Video) = selectionRepository.toggle(video)
}
