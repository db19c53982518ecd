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

    val videos: StateFlow<List<VideoRepository.Video>> = _videos.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _videos.value = videoRepository.getVideos()
        }
    }
}
