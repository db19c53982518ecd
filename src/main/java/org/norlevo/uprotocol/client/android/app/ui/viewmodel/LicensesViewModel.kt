package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.data.ExtrasRepository

/**
 * The licenses of the libraries the app ships, which ExtrasRepository reads.
 */
@HiltViewModel
class LicensesViewModel @Inject constructor(
    private val extrasRepository: ExtrasRepository,
) : ViewModel()
