package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.data.ExtrasRepository

/**
 * The last crash report, which ExtrasRepository keeps.
 */
@HiltViewModel
class CrashLogViewModel @Inject constructor(
    private val extrasRepository: ExtrasRepository,
) : ViewModel()
