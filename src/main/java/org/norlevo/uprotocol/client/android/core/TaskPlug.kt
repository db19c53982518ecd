package org.norlevo.uprotocol.client.android.core

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import org.norlevo.uprotocol.client.android.app.service.TaskService
import org.norlevo.uprotocol.client.android.data.TaskRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the process alive while tasks run: Android may kill a process with no foreground
 * service, and a transfer must survive its screen being closed.
 */
@Singleton
class TaskPlug @Inject constructor(
    @ApplicationContext private val context: Context,
) : TaskRepository.Plug {
    // The service stops itself when the tasks are done: stopped from outside before it reached the
    // foreground, a service started for the foreground takes the app down.
    override fun onTasksRunning() {
        ContextCompat.startForegroundService(context, Intent(context, TaskService::class.java))
    }
}
