/*
 * Exposes the changelog as a Status that starts at Loading and becomes Loaded with the
 * repository's text, or Error with whatever the read threw. The seen-flag calls are passed
 * straight to ExtrasRepository.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.state.Status
import org.norlevo.uprotocol.client.android.data.ExtrasRepository

/**
 * The changelog, read off the main thread, and whether this version's has been seen.
 */
@HiltViewModel
class ChangelogViewModel @Inject constructor(
    private val extrasRepository: ExtrasRepository,
) : ViewModel() {
    /**
     * Eagerly starts the read when the view model is built, so it runs before the screen collects.
     * catch turns a failing getChangelog into Error instead of ending the flow, and flowOn moves
     * the read and the catch onto IO.
     */
    val changelogState: StateFlow<Status> = flow<Status> {
        emit(Status.Loaded(extrasRepository.getChangelog()))
    }.catch { e ->
        emit(Status.Error(e))
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, Status.Loading)

    fun declareLatestChangelogAsShown() {
        extrasRepository.declareChangelogShown()
    }

    /** Whether the home screen should open the changelog by itself. */
    fun shouldShowChangelog(): Boolean = extrasRepository.shouldShowChangelog()
}
