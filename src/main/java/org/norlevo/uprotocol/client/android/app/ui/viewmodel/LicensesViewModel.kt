/*
 * Turns the library license list from ExtrasRepository into a StateFlow for the licenses screen.
 * Collection starts eagerly with the view model, so the list is read once, when the view model is
 * created.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.LibraryLicenseContent
import org.norlevo.uprotocol.client.android.data.ExtrasRepository

/**
 * The licenses of the libraries the app ships, which ExtrasRepository reads.
 */
@HiltViewModel
class LicensesViewModel @Inject constructor(
    private val extrasRepository: ExtrasRepository,
) : ViewModel() {
    /** Read off the main thread; empty until read. */
    val licenses: StateFlow<List<LibraryLicenseContent>> = flow {
        // Emitted once. stateIn keeps this list as the value for every later collector, so
        // reopening the screen within the view model's life does not read it again.
        emit(extrasRepository.getLibraryLicenses())
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
