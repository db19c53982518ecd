package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.data.SelectionRepository
import org.norlevo.uprotocol.client.android.data.WebDataRepository

/**
 * Serves the selection over HTTP and lists the addresses a browser can reach it at.
 */
@HiltViewModel
class WebShareViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val selectionRepository: SelectionRepository,
    private val webDataRepository: WebDataRepository,
) : ViewModel()
