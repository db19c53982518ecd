/*
 * A foreground service that lasts while the repository reports active tasks, keeping the process
 * alive. In onCreate it starts two collectors on a main-thread scope. The first maps the active
 * task list to the combined states of all its tasks and redraws a single progress notification, at
 * most about once per UPDATE_INTERVAL. The second checks after each list change whether the
 * service can stop. onStartCommand records the latest start id, and stopping happens only with
 * that id and only when the list is empty. The scope is cancelled in onDestroy, which ends both
 * collectors.
 */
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

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.core.Services
import org.norlevo.uprotocol.client.android.core.Task
import org.norlevo.uprotocol.client.android.data.TaskRepository

/**
 * Runs in the foreground while tasks (transfers) run, so the process survives its screens being
 * closed. TaskPlug starts it when tasks begin; it stops itself when they are all done.
 */
@AndroidEntryPoint
class TaskService : Hilt_TaskService() {
    @Inject
    lateinit var services: Services

    @Inject
    lateinit var taskRepository: TaskRepository

    /**
     * Main dispatcher, so notification updates and stopSelf run on the main thread; cancelled in
     * onDestroy.
     */
    private val scope = MainScope()

    /**
     * 0 means onStartCommand has not run yet, since start ids begin at 1; this keeps the first
     * empty list, seen in onCreate, from stopping the service before it is started.
     */
    private var lastStartId = 0

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onCreate() {
        super.onCreate()
        // An empty list gives a total of 0, so the first notification shows an indeterminate bar.
        startForeground(NOTIFICATION_ID, buildNotification(emptyList()))

        // Spaced out: tasks report every chunk, and the system drops a notification updated too often.
        taskRepository.activeTasks
            .flatMapLatest { tasks -> combine(tasks.map { it.state }) { it.toList() } }
            .conflate()
            .onEach { states ->
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, buildNotification(states))
                // The delay runs in the collector after conflate, so emissions that arrive during
                // it collapse to the latest one. For example, 40 chunk updates within one second
                // give one notify after the delay, showing the newest states.
                delay(UPDATE_INTERVAL)
            }
            .launchIn(scope)
        // activeTasks is read through .value in stopWhenIdle, so it holds a current value; each
        // change of the list triggers a stop check.
        taskRepository.activeTasks.onEach { stopWhenIdle() }.launchIn(scope)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lastStartId = startId
        // Covers a start that arrives when the tasks have already finished, which stops the
        // service at once.
        stopWhenIdle()
        // The system does not recreate the service after killing the process.
        return START_NOT_STICKY
    }

    // Only once started (so in the foreground); the latest start id keeps a start made meanwhile.
    private fun stopWhenIdle() {
        if (lastStartId != 0 && taskRepository.activeTasks.value.isEmpty()) stopSelf(lastStartId)
    }

    override fun onDestroy() {
        // Cancelled first, so no collector posts a notification or calls stopSelf after the
        // service is gone.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun buildNotification(states: List<Task.State>): Notification {
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.notification_channel_tasks))
                .build()
        )
        val contentIntent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // Totals are summed over all tasks. For example, totals 200 and 800 with progress 100 and
        // 300 give 400 * 100 / 1000 = 40 percent; the multiply happens before the division, in
        // Long.
        val total = states.sumOf { it.total }
        val progress = states.sumOf { it.progress }
        // Content text joins the non-null ongoing labels with commas. setOnlyAlertOnce keeps the
        // frequent updates silent after the first.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_uprotocol)
            .setContentTitle(getString(R.string.notification_tasks_running))
            .setContentText(states.mapNotNull { it.ongoing }.joinToString())
            .setProgress(100, if (total > 0) (progress * 100 / total).toInt() else 0, total == 0L)
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    private companion object {
        const val CHANNEL_ID = "tasks"

        const val NOTIFICATION_ID = 2

        /**
         * In milliseconds.
         */
        const val UPDATE_INTERVAL = 1000L
    }
}
