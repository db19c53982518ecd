/*
 * Binds the client list row to clients that differ only in their blocked and trusted flags. It
 * checks the access icon, the row's texts and the row's click listener.
 */
package org.norlevo.uprotocol.client.android.databinding

import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListClientBindingTest {
    private val context = themedContext()

    private fun client(blocked: Boolean, trusted: Boolean) = ClientContent(
        DefaultClient(
            "peer-ada", "Ada", "Google", "Pixel 7", "1.0", 1, 1,
            clientBlocked = blocked, clientTrusted = trusted,
        )
    )

    private fun bind(content: ClientContent, onClick: View.OnClickListener? = null): ListClientBinding =
        ListClientBinding.inflate(LayoutInflater.from(context)).apply {
            viewModel = content
            clickListener = onClick
            executePendingBindings()
        }

    @Test
    fun accessIconShowsBlockedOrTrustedAndHidesForAPlainClient() {
        var clicked: View? = null
        // The listener records the view it is called with, to check which view the click comes
        // from.
        val blocked = bind(client(blocked = true, trusted = false)) { clicked = it }

        assertEquals(View.VISIBLE, blocked.accessStatusIcon.visibility)
        assertEquals(R.drawable.round_block_24, blocked.accessStatusIcon.drawable.resourceId())
        assertEquals("Ada", blocked.text1.text.toString())
        // The second line joins "Google" and "Pixel 7" with a space.
        assertEquals("Google Pixel 7", blocked.text2.text.toString())
        assertNotNull(blocked.image.drawable)
        blocked.container.performClick()
        // The click is delivered with the container itself as its view.
        assertSame(blocked.container, clicked)

        val trusted = bind(client(blocked = false, trusted = true))

        assertEquals(View.VISIBLE, trusted.accessStatusIcon.visibility)
        // A trusted client gets the key icon instead of the block icon.
        assertEquals(R.drawable.round_vpn_key_24, trusted.accessStatusIcon.drawable.resourceId())

        val plain = bind(client(blocked = false, trusted = false))

        // With neither flag set, the icon is hidden rather than left empty.
        assertEquals(View.GONE, plain.accessStatusIcon.visibility)
    }
}
