package org.norlevo.uprotocol.client.android.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.norlevo.uprotocol.client.android.core.Task
import java.util.Optional
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs and lists background tasks. They live in the application scope, so they outlast the
 * screens that started them.
 */
@Singleton
class TaskRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationScope: CoroutineScope,
    private val plug: Optional<Plug>,
) {
    private val ids = AtomicLong()

    private val _activeTasks = MutableStateFlow<List<Task>>(emptyList())

    val activeTasks: StateFlow<List<Task>> = _activeTasks.asStateFlow()

    /**
     * Starts [block] as a task; it is listed until it ends, its state then shows not running.
     */
    fun register(
        name: String,
        params: Any,
        block: suspend CoroutineScope.(state: MutableStateFlow<Task.State>) -> Unit,
    ): Task {
        val state = MutableStateFlow(Task.State(running = true))
        // Lazy, so the task is listed before it can end.
        val job = applicationScope.launch(Dispatchers.IO, CoroutineStart.LAZY) { block(state) }
        val task = Task(ids.incrementAndGet(), name, params, state, job)
        synchronized(_activeTasks) {
            _activeTasks.update { it + task }
            if (_activeTasks.value.size == 1) plug.ifPresent { it.onTasksRunning() }
        }
        job.invokeOnCompletion {
            state.update { it.copy(running = false) }
            synchronized(_activeTasks) {
                _activeTasks.update { it - task }
            }
        }
        job.start()
        return task
    }

    fun find(predicate: (Task) -> Boolean): Task? = activeTasks.value.firstOrNull(predicate)

    /**
     * Ties tasks to the platform, e.g. a foreground service from the first task to the last (which
     * ends itself once [activeTasks] is empty).
     */
    interface Plug {
        fun onTasksRunning()
    }
}
