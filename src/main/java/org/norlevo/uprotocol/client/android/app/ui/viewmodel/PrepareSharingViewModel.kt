package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Reads what another app shared (files or text) so it can be sent.
 */
@HiltViewModel
class PrepareSharingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : ViewModel()
