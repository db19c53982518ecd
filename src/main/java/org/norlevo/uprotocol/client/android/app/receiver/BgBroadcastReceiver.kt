package org.norlevo.uprotocol.client.android.app.receiver

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import org.norlevo.uprotocol.client.android.app.service.BackgroundService
import org.norlevo.uprotocol.client.android.data.TaskRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.data.TransferTaskRepository
import org.norlevo.uprotocol.core.persistence.PersistenceProvider

/**
 * Handles what the app's notifications ask for (answering transfer requests and the like) without
 * opening a screen; the work runs on the application scope, which outlives this receiver.
 */
@AndroidEntryPoint
class BgBroadcastReceiver : Hilt_BgBroadcastReceiver() {
    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var persistenceProvider: PersistenceProvider

    @Inject
    lateinit var taskRepository: TaskRepository

    @Inject
    lateinit var transferRepository: TransferRepository

    @Inject
    lateinit var transferTaskRepository: TransferTaskRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Injection happens here: a receiver has no earlier point with a context.
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_STOP_BACKGROUND_SERVICE -> context.stopService(Intent(context, BackgroundService::class.java))
        }
    }

    companion object {
        const val ACTION_STOP_BACKGROUND_SERVICE = "org.norlevo.uprotocol.client.android.action.STOP_BACKGROUND_SERVICE"
    }
}
