/*
 * A quick-settings tile whose state follows Services.running while the tile is listening. It does
 * this through a scope that exists only between onStartListening and onStopListening. A click
 * reads the current running value and either stops BackgroundService or starts it as a foreground
 * service. The tile does not change its own state on click; the running flow updates it once the
 * service has actually started or stopped the services.
 */
package org.norlevo.uprotocol.client.android.app.service

import android.content.Intent
import android.service.quicksettings.Tile

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.norlevo.uprotocol.client.android.core.Services

/**
 * Quick-settings tile that turns the background service, and with it this device's reachability,
 * on and off. The tile follows the services' state, so it is right whoever changed it.
 */
@AndroidEntryPoint
class TogglingTileService : Hilt_TogglingTileService() {
    @Inject
    lateinit var services: Services

    /**
     * Non-null only between onStartListening and onStopListening; a new scope is made on each
     * start.
     */
    private var listeningScope: CoroutineScope? = null

    override fun onStartListening() {
        super.onStartListening()
        // running has a current value, read with .value in onClick, so the first emission sets the
        // tile as soon as it becomes visible.
        listeningScope = MainScope().also { scope ->
            services.running.onEach { running -> updateTile(running) }.launchIn(scope)
        }
    }

    override fun onStopListening() {
        // Cancelling ends the collection, so the tile is not touched while it is not shown.
        listeningScope?.cancel()
        listeningScope = null
        super.onStopListening()
    }

    override fun onClick() {
        super.onClick()
        val intent = Intent(this, BackgroundService::class.java)
        // The choice uses the services' state, not the tile's, so a stale tile cannot send the
        // wrong command.
        if (services.running.value) {
            stopService(intent)
        } else {
            // Started as a foreground service because BackgroundService calls startForeground in
            // its onCreate.
            ContextCompat.startForegroundService(this, intent)
        }
    }

    private fun updateTile(running: Boolean) {
        // qsTile can be null outside the listening window; the update is then skipped.
        val tile = qsTile ?: return
        tile.state = if (running) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.updateTile()
    }
}
