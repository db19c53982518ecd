package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import org.norlevo.uprotocol.client.android.core.Task

/**
 * The progress of a running transfer: a percentage for the bar and its text, the average speed, and
 * the item being moved.
 */
class TransferTaskContent(val state: Task.State) {
    /** The bar's maximum: progress is shown in percent. */
    val total: Int = 100

    val progressForBar: Int =
        if (state.total > 0) (state.progress * 100 / state.total).toInt().coerceIn(0, 100) else 0

    val percentageText: String = progressForBar.toString()

    val isRunning: Boolean = state.running

    val ongoing: String? = state.ongoing

    val averageSpeedText: String = "${readableSize(state.averageSpeed)}/s"
}
