/*
 * Posts one high-importance notification per incoming transfer, titled with the sender's nickname,
 * whose two buttons send accept or reject broadcasts carrying the transfer id. notify and cancel
 * address the notification by the same tag and by the transfer id cut to an Int, so cancel removes
 * what notify posted for that id.
 */
package org.norlevo.uprotocol.client.android.app

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.app.receiver.BgBroadcastReceiver
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.core.protocol.Client

/**
 * Asks the user about an incoming transfer in a notification; its accept and reject actions reach
 * BgBroadcastReceiver, so the request is answered without opening a screen.
 */
class TransferRequestNotifier(private val context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun notify(transfer: Transfer, client: Client) {
        // Runs on every notify; creating a channel whose id already exists does not add a second
        // channel.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.notification_channel_requests))
                .build()
        )
        // Uses request code 0 and the same intent for every transfer, so all these notifications
        // share one content intent, which opens MainActivity.
        val contentIntent = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // The request code keeps each transfer's intents apart: extras alone do not.
        fun answer(action: String) = PendingIntent.getBroadcast(
            context, transfer.id.toInt(),
            Intent(context, BgBroadcastReceiver::class.java).setAction(action)
                .putExtra(BgBroadcastReceiver.EXTRA_TRANSFER_ID, transfer.id),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_uprotocol)
            .setContentTitle(client.clientNickname)
            .setContentText(context.getString(R.string.receive_file_question))
            .setContentIntent(contentIntent)
            .addAction(0, context.getString(R.string.accept), answer(BgBroadcastReceiver.ACTION_ACCEPT_TRANSFER))
            .addAction(0, context.getString(R.string.reject), answer(BgBroadcastReceiver.ACTION_REJECT_TRANSFER))
            .setAutoCancel(true)
            .build()
        // toInt keeps only the low 32 bits of the id, so two ids that are equal in those bits
        // would share one notification and one pair of answer intents.
        manager.notify(TAG, transfer.id.toInt(), notification)
    }

    fun cancel(transferId: Long) = manager.cancel(TAG, transferId.toInt())

    private companion object {
        const val TAG = "transfer_request"

        const val CHANNEL_ID = "transfer_requests"
    }
}
