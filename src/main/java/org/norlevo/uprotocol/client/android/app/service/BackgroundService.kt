/*
 * A foreground service that ties the injected Services to its own lifetime: they start in onCreate
 * and stop in onDestroy. It goes to the foreground before starting them. Its low-importance,
 * ongoing notification opens MainActivity and carries a Stop action that goes to
 * BgBroadcastReceiver, which stops this service. If starting throws IOException, the service stops
 * itself, and onDestroy then runs as usual.
 */
package org.norlevo.uprotocol.client.android.app.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.app.receiver.BgBroadcastReceiver
import org.norlevo.uprotocol.client.android.core.Services

/**
 * Keeps this device reachable: the services (transport session, NSD) run exactly as long as this
 * foreground service does.
 */
@AndroidEntryPoint
class BackgroundService : Hilt_BackgroundService() {
    @Inject
    lateinit var services: Services

    override fun onCreate() {
        super.onCreate()
        // Called before services.start so the notification is up even if the start fails; a
        // service started with startForegroundService must reach startForeground promptly.
        startForeground(NOTIFICATION_ID, buildNotification())

        try {
            services.start()
        } catch (e: IOException) {
            // The port is taken or the network is down: a service that serves nothing should not
            // claim otherwise in its notification.
            Log.e(TAG, "Could not start the services", e)
            // stopSelf leads to onDestroy, which calls services.stop() even though start failed,
            // so stop is reached for services that never started.
            stopSelf()
        }
    }

    /**
     * The intent is ignored; after the process is killed the system may recreate the service, and
     * onCreate then starts the services again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        // Stopped before super.onDestroy, so the services go down while the service is still
        // alive.
        services.stop()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun buildNotification(): Notification {
        // Runs on every build; creating a channel whose id already exists does not create a second
        // channel.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.notification_channel_background))
                .build()
        )
        // Request code 0 with the same explicit intent returns the same PendingIntent each time.
        val contentIntent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // Explicit intent to the app's own receiver; its action matches the receiver's branch that
        // calls stopService on this class.
        val stopIntent = PendingIntent.getBroadcast(
            this, 0, Intent(this, BgBroadcastReceiver::class.java).setAction(BgBroadcastReceiver.ACTION_STOP_BACKGROUND_SERVICE),
            PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_uprotocol)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.notification_background_running))
            .setContentIntent(contentIntent)
            .addAction(0, getString(R.string.stop), stopIntent)
            .setOngoing(true)
            .build()
    }

    private companion object {
        const val TAG = "BackgroundService"

        const val CHANNEL_ID = "background"

        /**
         * TaskService uses 2, so the two foreground notifications do not replace each other.
         */
        const val NOTIFICATION_ID = 1
    }
}
