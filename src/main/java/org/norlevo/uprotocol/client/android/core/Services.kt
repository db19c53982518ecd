package org.norlevo.uprotocol.client.android.core

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.norlevo.uprotocol.client.android.data.TaskRepository
import org.norlevo.uprotocol.client.android.media.MediaService
import org.norlevo.uprotocol.client.android.net.NsdService
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory
import org.norlevo.uprotocol.core.TransportSession
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The long-running parts that make this device reachable: the transport session (peers connect
 * to it) and NSD (peers find it). BackgroundService and the tile start and stop them.
 */
@Singleton
class Services @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaService: MediaService,
    private val nsdService: NsdService,
    private val taskRepository: TaskRepository,
    private val transportSession: TransportSession,
) {
    private val _running = MutableStateFlow(false)

    val running: StateFlow<Boolean> = _running.asStateFlow()

    /** Throws IOException when the port cannot be bound (e.g. taken by another app). */
    @Synchronized
    @Throws(IOException::class)
    fun start() {
        if (_running.value) return
        transportSession.start(MainConnectionFactory.getTransportPort(context))
        try {
            nsdService.start()
        } catch (e: RuntimeException) {
            // Discovery is a convenience; without it peers still connect by address.
            Log.w(TAG, "NSD unavailable", e)
        }
        _running.value = true
    }

    @Synchronized
    fun stop() {
        nsdService.stop()
        transportSession.stop()
        _running.value = false
    }

    private companion object {
        const val TAG = "Services"
    }
}
