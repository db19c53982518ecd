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

import org.norlevo.uprotocol.client.android.data.ImageRepository
import org.norlevo.uprotocol.client.android.data.SelectionRepository

/**
 * The images in shared storage the user can pick to share, read once off the main thread.
 */
@HiltViewModel
class ImageBrowserViewModel @Inject constructor(
    private val imageRepository: ImageRepository,
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    private val _images = MutableStateFlow<List<ImageRepository.Image>>(emptyList())

    /** Each image with whether it is in the selection. */
    val images: StateFlow<List<Pair<ImageRepository.Image, Boolean>>> = selectionRepository.markSelected(_images)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _images.value = imageRepository.getImages()
        }
    }

    fun toggle(image: ImageRepository.Image) = selectionRepository.toggle(image)
}
