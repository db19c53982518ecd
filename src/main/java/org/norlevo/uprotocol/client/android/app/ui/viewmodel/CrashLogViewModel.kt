/*
 * Reads the crash report into a StateFlow once, at construction, and resets it to an empty Loaded
 * text when cleared. The screen only observes crashLogState.
 */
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

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.state.Status
import org.norlevo.uprotocol.client.android.data.ExtrasRepository

/**
 * The last crash report, which ExtrasRepository keeps.
 */
@HiltViewModel
class CrashLogViewModel @Inject constructor(
    private val extrasRepository: ExtrasRepository,
) : ViewModel() {
    private val _crashLogState = MutableStateFlow<Status>(Status.Loading)

    /** Loaded with the report, or with an empty text when there is none. */
    val crashLogState: StateFlow<Status> = _crashLogState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing report becomes an empty string, so the screen handles "no report" and
            // "cleared" the same way.
            _crashLogState.value = Status.Loaded(extrasRepository.getCrashLog() ?: "")
        }
    }

    fun clearCrashLog() {
        viewModelScope.launch(Dispatchers.IO) {
            extrasRepository.clearCrashLog()
            // Set only after the repository call returns, so the empty text appears once the
            // stored report is gone.
            _crashLogState.value = Status.Loaded("")
        }
    }
}
