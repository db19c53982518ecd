/*
 * Binds one transfer item row three times to different items, as a recycler view reuses a row. It
 * checks that the location text and recover button appear and disappear with each item's folder
 * and state.
 */
package org.norlevo.uprotocol.client.android.databinding

import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferItemContent
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.core.transfer.TransferItem
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListTransferItemBindingTest {
    private val context = themedContext()

    /**
     * The items differ only in folder and state; their 4,000,000-byte size reads "4.00 MB".
     */
    private fun item(directory: String?, state: TransferItem.State) = TransferItemContent(
        UTransferItem(7, 1, "song.mp3", "audio/mpeg", 4_000_000, directory, TransferItem.Type.Incoming, state = state)
    )

    @Test
    fun folderShowsTheLocationAndFailureTheRecoverButtonAcrossRebinds() {
        // No lifecycle owner is set; each item is applied by an explicit binding pass.
        val binding = ListTransferItemBinding.inflate(LayoutInflater.from(context))

        // An invalidated item in a folder shows the folder and the recover button.
        binding.viewModel = item("Music/Album", TransferItem.State.Invalidated)
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.locationText.visibility)
        assertEquals("Music/Album", binding.locationText.text.toString())
        assertEquals(View.VISIBLE, binding.recoverButton.visibility)
        assertEquals(context.getString(R.string.item_state_invalidated), binding.state.text.toString())
        assertEquals("song.mp3", binding.name.text.toString())
        assertEquals("4.00 MB", binding.size.text.toString())

        // The row is reused, as a RecyclerView does, for an item at the transfer's top that is done.
        binding.viewModel = item(null, TransferItem.State.Done)
        binding.executePendingBindings()

        // Both views are hidden again, so the row keeps none of the previous item's visibility.
        assertEquals(View.GONE, binding.locationText.visibility)
        assertEquals(View.GONE, binding.recoverButton.visibility)
        assertEquals(context.getString(R.string.item_state_done), binding.state.text.toString())

        // A blank folder counts as none.
        binding.viewModel = item(" ", TransferItem.State.Pending)
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.locationText.visibility)
        assertEquals(context.getString(R.string.item_state_pending), binding.state.text.toString())
    }
}
