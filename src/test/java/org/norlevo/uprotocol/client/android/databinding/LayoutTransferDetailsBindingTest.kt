/*
 * Binds the transfer details layout to a fixed peer and to a transfer built by transferDetail,
 * with an optional task state flow, and checks which controls and texts each transfer state shows.
 * Each state gets a fresh binding: an unaccepted transfer awaiting approval, an accepted one with
 * a running task, and one whose items are all done. Under the landscape qualifier the same layout
 * inflates to its land implementation, whose views differ slightly, and the same states are
 * checked there.
 */
package org.norlevo.uprotocol.client.android.databinding

import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent
import org.norlevo.uprotocol.client.android.core.Task
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.core.transfer.TransferItem.Type
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LayoutTransferDetailsBindingTest {
    private val context = themedContext()

    private val peer = ClientContent(
        DefaultClient("peer-ada", "Ada", "Google", "Pixel 7", "1.0", 1, 1)
    )

    /**
     * Builds a new flow on each call so no test sees another's changes. Progress 25 of 100 at a
     * speed of 2,000,000 is expected to read "25" and "2.00 MB/s".
     */
    private fun runningState() = MutableStateFlow(
        Task.State(progress = 25, total = 100, running = true, ongoing = "song.mp3", averageSpeed = 2_000_000)
    )

    private fun bind(transfer: TransferDetailContent): LayoutTransferDetailsBinding =
        LayoutTransferDetailsBinding.inflate(LayoutInflater.from(context)).apply {
            // A resumed owner lets the bindings observe the task state; without it the running
            // values would not reach the views.
            lifecycleOwner = ResumedOwner()
            clientViewModel = peer
            transferViewModel = transfer
            executePendingBindings()
        }

    @Test
    fun portraitShowsRejectForAnIncomingRequestAndTheNoticeForAnOutgoingOne() {
        val incoming = bind(TransferDetailContent(transferDetail(Type.Incoming, accepted = false, done = 0)))

        // With the default qualifiers, the portrait implementation is inflated.
        assertTrue(incoming is LayoutTransferDetailsBindingImpl)
        assertEquals("Ada", incoming.text.text.toString())
        assertNotNull(incoming.image.drawable)
        assertEquals(View.VISIBLE, incoming.rejectButton.visibility)
        assertEquals(View.GONE, incoming.waitingApprovalText.visibility)
        assertEquals(View.VISIBLE, incoming.toggleButton.visibility)
        // With no task state the transfer is not running, so the toggle offers play and the speed
        // text reads paused.
        assertEquals(R.drawable.round_play_arrow_24, incoming.toggleButton.drawable.resourceId())
        assertEquals(context.getString(R.string.paused), incoming.speedText.text.toString())
        assertEquals(context.getString(R.string.incoming), incoming.transferTypeText.text.toString())
        assertEquals(R.drawable.round_arrow_downward_24, incoming.imageView4.drawable.resourceId())
        // The 3,000,000-byte size reads "3.00 MB", so sizes are shown in units of 1,000,000 bytes.
        assertEquals("3.00 MB", incoming.textView15.text.toString())

        val outgoing = bind(TransferDetailContent(transferDetail(Type.Outgoing, accepted = false, done = 0)))

        // An outgoing request has nothing to reject here; the sender sees the waiting notice
        // instead.
        assertEquals(View.GONE, outgoing.rejectButton.visibility)
        assertEquals(View.VISIBLE, outgoing.waitingApprovalText.visibility)
        assertEquals(context.getString(R.string.outgoing), outgoing.transferTypeText.text.toString())
    }

    @Test
    fun portraitShowsARunningTransfersProgressAndHidesTheControlsOnceFinished() {
        // The transfer is accepted with 1 of 3 items done, so it is neither pending nor finished,
        // and the task state drives the views.
        val running = bind(TransferDetailContent(transferDetail(Type.Incoming, accepted = true, done = 1), runningState()))

        assertEquals(View.GONE, running.rejectButton.visibility)
        assertEquals(View.VISIBLE, running.progressBar.visibility)
        assertEquals(100, running.progressBar.max)
        assertEquals(25, running.progressBar.progress)
        assertEquals("25", running.progressText.text.toString())
        assertEquals("2.00 MB/s", running.speedText.text.toString())
        // While the task runs, the type text shows the ongoing item's name instead of the
        // direction.
        assertEquals("song.mp3", running.transferTypeText.text.toString())
        assertEquals(View.VISIBLE, running.toggleButton.visibility)
        assertEquals(R.drawable.round_pause_24, running.toggleButton.drawable.resourceId())

        // Done equals the count of 3, so the transfer counts as finished even without a task
        // state.
        val finished = bind(TransferDetailContent(transferDetail(Type.Outgoing, accepted = true, done = 3)))

        assertEquals(View.GONE, finished.progressBar.visibility)
        assertEquals(View.GONE, finished.toggleButton.visibility)
        assertEquals(View.GONE, finished.rejectButton.visibility)
        assertEquals(context.getString(R.string.core_completed), finished.speedText.text.toString())
        assertEquals(context.getString(R.string.outgoing), finished.transferTypeText.text.toString())
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeInflatesTheLandImplAndBindsTheSameStates() {
        val approval = bind(TransferDetailContent(transferDetail(Type.Incoming, accepted = false, done = 0)))

        // The land qualifier selects the landscape layout, so the binding is the land
        // implementation.
        assertTrue(approval is LayoutTransferDetailsBindingLandImpl)
        // The land layout has no percentage sign view, so that field is null, but it has the
        // placeholder and the barrier views.
        assertNull(approval.percentageSign)
        assertNotNull(approval.percentageSignPlaceholder)
        assertNotNull(approval.imageEndBarrier)
        assertEquals("Ada", approval.text.text.toString())
        assertEquals(View.VISIBLE, approval.rejectButton.visibility)
        assertEquals(context.getString(R.string.paused), approval.speedText.text.toString())

        val running = bind(TransferDetailContent(transferDetail(Type.Incoming, accepted = true, done = 1), runningState()))

        assertEquals(View.GONE, running.rejectButton.visibility)
        assertEquals(25, running.progressBar.progress)
        assertEquals("25", running.progressText.text.toString())
        assertEquals("2.00 MB/s", running.speedText.text.toString())
        assertEquals("song.mp3", running.transferTypeText.text.toString())
        assertEquals(R.drawable.round_pause_24, running.toggleButton.drawable.resourceId())

        val finished = bind(TransferDetailContent(transferDetail(Type.Outgoing, accepted = true, done = 3)))

        assertEquals(View.GONE, finished.toggleButton.visibility)
        assertEquals(context.getString(R.string.core_completed), finished.speedText.text.toString())
        // Outgoing transfers show the upward arrow, where incoming ones show the downward one.
        assertEquals(R.drawable.round_arrow_upward_24, finished.imageView4.drawable.resourceId())
    }
}
