package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * The text being edited; it outlives a configuration change of the editor.
 */
@HiltViewModel
class TextEditorViewModel @Inject constructor() : ViewModel()
