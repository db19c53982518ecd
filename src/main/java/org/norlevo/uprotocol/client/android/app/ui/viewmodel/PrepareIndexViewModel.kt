package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.data.SelectionRepository

/**
 * Turns the selection into the list of items a transfer sends.
 */
@HiltViewModel
class PrepareIndexViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val selectionRepository: SelectionRepository,
) : ViewModel()
