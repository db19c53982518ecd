package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * State of the content browser itself; its pages hold their own lists.
 */
@HiltViewModel
class ContentBrowserViewModel @Inject constructor() : ViewModel()
