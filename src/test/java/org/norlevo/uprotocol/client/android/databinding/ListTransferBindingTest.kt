/*
 * Binds the transfer list row to pending, running, paused and finished transfers. It checks which
 * of the approval, progress, toggle and completion views show and what the texts say. Values reach
 * the row through LiveData observed by the resumed owner, so each binding pass is followed by
 * idling the main looper and binding again. One test changes the task state after binding to see
 * the row update.
 */
package org.norlevo.uprotocol.client.android.databinding

import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent
import org.norlevo.uprotocol.client.android.core.Task
import org.norlevo.uprotocol.core.transfer.TransferItem.Type
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListTransferBindingTest {
    private val context = themedContext()

    private fun bind(content: TransferDetailContent): ListTransferBinding =
        ListTransferBinding.inflate(LayoutInflater.from(context)).apply {
            lifecycleOwner = ResumedOwner()
            viewModel = content
            executePendingBindings()
            // Observed values can arrive through work posted to the main looper, so the looper is
            // idled and the bindings run again to apply what arrived.
            idleMainLooper()
            executePendingBindings()
        }

    @Test
    fun pendingTransfersShowTheApprovalQuestionOrTheWaitingNotice() {
        val incoming = bind(TransferDetailContent(transferDetail(Type.Incoming, accepted = false, done = 0)))

        assertEquals(View.VISIBLE, incoming.waitingApprovalText.visibility)
        assertEquals(context.getString(R.string.receive_file_question), incoming.waitingApprovalText.text.toString())
        // An incoming request shows the group and an enabled accept button but no toggle. The
        // progress bar is invisible, which keeps its space in the layout.
        assertEquals(View.VISIBLE, incoming.group.visibility)
        assertEquals(View.GONE, incoming.toggleButton.visibility)
        assertEquals(View.INVISIBLE, incoming.progressBar.visibility)
        assertEquals(View.GONE, incoming.completionIcon.visibility)
        assertTrue(incoming.acceptButton.isEnabled)
        assertEquals(R.drawable.round_arrow_downward_24, incoming.imageView5.drawable.resourceId())
        assertEquals("Ada", incoming.text.text.toString())
        assertEquals("3.00 MB", incoming.text1.text.toString())
        // With three items and no running task, the second line counts the files.
        assertEquals("3 files", incoming.text2.text.toString())
        assertNotNull(incoming.clientPicture.drawable)

        val outgoing = bind(TransferDetailContent(transferDetail(Type.Outgoing, accepted = false, done = 0)))

        assertEquals(View.VISIBLE, outgoing.waitingApprovalText.visibility)
        assertEquals(context.getString(R.string.waiting_receiver_approval_notice), outgoing.waitingApprovalText.text.toString())
        // The sender's row hides the group and shows the waiting notice instead of the question.
        assertEquals(View.GONE, outgoing.group.visibility)
        assertEquals(R.drawable.round_arrow_upward_24, outgoing.imageView5.drawable.resourceId())
    }

    @Test
    fun runningTransferShowsProgressAndSpeedAndFinishedOneItsCompletion() {
        // The task is half done, 50 of 100, at a speed of 2,000,000, which is expected to show as
        // "2.00 MB/s".
        val state = MutableStateFlow(Task.State(progress = 50, total = 100, running = true, averageSpeed = 2_000_000))
        val running = bind(TransferDetailContent(transferDetail(Type.Incoming, accepted = true, done = 1), state))

        // The accept button is disabled while the task runs.
        assertFalse(running.acceptButton.isEnabled)
        assertEquals(View.VISIBLE, running.toggleButton.visibility)
        assertEquals(R.drawable.round_pause_24, running.toggleButton.drawable.resourceId())
        assertEquals(View.VISIBLE, running.progressBar.visibility)
        assertEquals(100, running.progressBar.max)
        assertEquals(50, running.progressBar.progress)
        assertEquals("2.00 MB/s", running.text2.text.toString())
        assertEquals(View.GONE, running.waitingApprovalText.visibility)
        assertEquals(View.GONE, running.group.visibility)
        assertEquals(View.GONE, running.completionIcon.visibility)

        // The task pausing reaches the row through the observed LiveData.
        state.value = state.value.copy(running = false)
        idleMainLooper()
        // Idling delivers the new state, and the extra pass applies it to the views.
        running.executePendingBindings()
        assertTrue(running.acceptButton.isEnabled)
        assertEquals(R.drawable.round_play_arrow_24, running.toggleButton.drawable.resourceId())
        // Once paused, the second line changes from the speed back to the file count.
        assertEquals("3 files", running.text2.text.toString())

        // A single item that is done, with no state flow; the second line shows that item's name
        // rather than a count.
        val finished = bind(TransferDetailContent(transferDetail(Type.Outgoing, accepted = true, done = 1, count = 1, firstItemName = "photo.jpg")))

        assertEquals(View.VISIBLE, finished.completionIcon.visibility)
        assertEquals(View.GONE, finished.toggleButton.visibility)
        assertEquals(View.INVISIBLE, finished.progressBar.visibility)
        assertEquals(View.GONE, finished.waitingApprovalText.visibility)
        assertEquals(View.GONE, finished.group.visibility)
        assertEquals("photo.jpg", finished.text2.text.toString())
    }
}
