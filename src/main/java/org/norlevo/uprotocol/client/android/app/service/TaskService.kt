package org.norlevo.uprotocol.client.android.app.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.core.Services
import org.norlevo.uprotocol.client.android.data.TaskRepository

/**
 * Runs in the foreground while tasks (transfers) run, so the process survives its screens being
 * closed. TaskPlug starts it when tasks begin and stops it when they are all done.
 */
@AndroidEntryPoint
class TaskService : Hilt_TaskService() {
    @Inject
    lateinit var services: Services

    @Inject
    lateinit var taskRepository: TaskRepository

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, buildNotification())
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun buildNotification(): Notification {
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.notification_channel_tasks))
                .build()
        )
        val contentIntent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_uprotocol)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.notification_tasks_running))
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .build()
    }

    private companion object {
        const val CHANNEL_ID = "tasks"

        const val NOTIFICATION_ID = 2
    }
}
