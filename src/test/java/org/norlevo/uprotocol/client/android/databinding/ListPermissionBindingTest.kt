/*
 * Binds the permission row to the notification permission in its two states. It checks that the
 * button offers granting until the permission is granted, and is then disabled with the granted
 * label.
 */
package org.norlevo.uprotocol.client.android.databinding

import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PermissionContent
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListPermissionBindingTest {
    private val context = themedContext()

    private fun bind(granted: Boolean): ListPermissionBinding =
        ListPermissionBinding.inflate(LayoutInflater.from(context)).apply {
            // The title and description reuse existing strings, so the texts can be checked
            // against the same resources.
            viewModel = PermissionContent(
                android.Manifest.permission.POST_NOTIFICATIONS,
                R.string.app_name,
                R.string.welcome_text,
                granted,
            )
            executePendingBindings()
        }

    @Test
    fun grantButtonIsOfferedUntilThePermissionIsGranted() {
        val pending = bind(granted = false)

        assertTrue(pending.button.isEnabled)
        assertEquals(context.getString(R.string.grant), pending.button.text.toString())
        assertEquals(context.getString(R.string.app_name), pending.title.text.toString())
        assertEquals(context.getString(R.string.welcome_text), pending.description.text.toString())

        val granted = bind(granted = true)

        // Once the permission is granted, the button is disabled and its label changes.
        assertFalse(granted.button.isEnabled)
        assertEquals(context.getString(R.string.granted), granted.button.text.toString())
    }
}
