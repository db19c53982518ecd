package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import androidx.lifecycle.ViewModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import org.norlevo.uprotocol.client.android.core.Services

/**
 * Whether the services that make this device reachable run, for a screen that starts or stops
 * them. Not a Hilt view model: the component's key set has no entry for it, so it is built by
 * hand, not by `viewModels()`.
 */
class ServicesViewModel @Inject constructor(
    private val services: Services,
) : ViewModel() {
    val running: StateFlow<Boolean> = services.running

    /** Throws IOException when the port cannot be bound (e.g. taken by another app). */
    @Throws(IOException::class)
    fun start() = services.start()

    fun stop() = services.stop()
}
