package org.norlevo.uprotocol.client.android.app.receiver

import android.content.Context
import android.content.Intent
import android.util.Log

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
            ACTION_ACCEPT_TRANSFER, ACTION_REJECT_TRANSFER -> answer(intent)
        }
    }

    private fun answer(intent: Intent) {
        val transferId = intent.getLongExtra(EXTRA_TRANSFER_ID, 0)
        applicationScope.launch {
            // A request already answered (e.g. on screen) is left as it is.
            val transfer = transferRepository.getTransfer(transferId)?.takeUnless { it.accepted || it.rejected }
                ?: return@launch
            try {
                if (intent.action == ACTION_ACCEPT_TRANSFER) transferTaskRepository.accept(transfer)
                else transferTaskRepository.reject(transfer)
            } catch (e: IOException) {
                Log.w(TAG, "Transfer $transferId not answered", e)
            }
        }
    }

    companion object {
        const val ACTION_STOP_BACKGROUND_SERVICE = "org.norlevo.uprotocol.client.android.action.STOP_BACKGROUND_SERVICE"

        const val ACTION_ACCEPT_TRANSFER = "org.norlevo.uprotocol.client.android.action.ACCEPT_TRANSFER"

        const val ACTION_REJECT_TRANSFER = "org.norlevo.uprotocol.client.android.action.REJECT_TRANSFER"

        /** The id of the transfer to accept or reject. */
        const val EXTRA_TRANSFER_ID = "transferId"

        private const val TAG = "BgBroadcastReceiver"
    }
}
