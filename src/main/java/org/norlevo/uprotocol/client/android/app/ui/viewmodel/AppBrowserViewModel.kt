package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.pm.PackageInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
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

    /**
     * Each app with whether it is in the selection. Apps are matched by package name: every read
     * makes new PackageInfo objects, so one picked on an earlier visit is not equal to this one.
     */
    val apps: StateFlow<List<Pair<PackageInfo, Boolean>>> = combine(_apps, selectionRepository.selectionFlow) { apps, selection ->
        val selected = selection.mapNotNullTo(HashSet()) { (it as? PackageInfo)?.packageName }
        apps.map { it to (it.packageName in selected) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _apps.value = appRepository.getApps()
        }
    }

    fun toggle(app: PackageInfo) {
        val selected = selectionRepository.getSelectionList().filter { it is PackageInfo && it.packageName == app.packageName }
        if (selected.isEmpty()) selectionRepository.addAll(listOf(app)) else selectionRepository.removeAll(selected)
    }
}
