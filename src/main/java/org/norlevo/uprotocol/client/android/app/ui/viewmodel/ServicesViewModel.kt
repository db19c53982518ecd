package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import org.norlevo.uprotocol.client.android.core.Services

/**
 * Whether the services that make this device reachable run. Not a Hilt view model: the
 * component's key set has no entry for it, so it is built by hand, not by `viewModels()`.
 */
class ServicesViewModel @Inject constructor(
    private val services: Services,
) : ViewModel() {
    val running: StateFlow<Boolean> = services.running
}
