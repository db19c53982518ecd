package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.pm.PackageInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.data.AppRepository
import org.norlevo.uprotocol.client.android.data.SelectionRepository

/**
 * The installed apps the user can pick to share. Read once, off the main thread: the package
 * manager is slow.
 */
@HiltViewModel
class AppBrowserViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val selectionRepository: SelectionRepository,
) : ViewModel() {
    private val _apps = MutableStateFlow<List<PackageInfo>>(emptyList())

    val apps: StateFlow<List<PackageInfo>> = _apps.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _apps.value = appRepository.getApps()
        }
    }
}
