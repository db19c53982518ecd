package org.norlevo.uprotocol.client.android.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A job running in the background (a transfer, for one): [params] tells what it works on, so
 * screens can find the task of what they show.
 */
class Task(
    val id: Long,
    val name: String,
    val params: Any,
    val state: MutableStateFlow<State>,
    val job: Job,
) {
    /**
     * Progress as a task publishes it: bytes moved of [total], the item being moved and the
     * average speed in bytes per second.
     */
    data class State(
        val progress: Long = 0,
        val total: Long = 0,
        val running: Boolean = false,
        val ongoing: String? = null,
        val averageSpeed: Long = 0,
    )
}
