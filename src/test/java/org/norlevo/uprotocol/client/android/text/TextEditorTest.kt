/*
 * Robolectric tests of the text editor reached from MainActivity's navigation graph: a text
 * argument prefills a new text that leaving saves, a stored text is edited in place and then
 * removed, and blank input stores nothing. Editor wraps the nav host fragment, pairing each
 * navigation with idle(), and reads the stored texts through SharedTextsViewModel. Its texts()
 * polls the view model's flow until the expected count appears or 5 s pass, so a failing test ends
 * in a wrong list instead of hanging.
 */
package org.norlevo.uprotocol.client.android.text

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharedTextsViewModel
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class TextEditorTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun skipWelcome() {
        val app = ApplicationProvider.getApplicationContext<DefaultApp>()
        // commit stores the flag synchronously, before any test launches MainActivity.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("welcome_shown", true).commit()
    }

    /** Drives the editor in MainActivity: [Editor.open] it, type, leave, and read the stored texts. */
    private fun onMain(block: Editor.() -> Unit) {
        // use closes the scenario once the block returns.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            // The block runs on the main thread with an Editor on the activity as its receiver.
            scenario.onActivity { Editor(it).block() }
        }
    }

    private inner class Editor(val activity: FragmentActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        /**
         * Read again on each access, because each navigation puts another fragment first; !!
         * throws when none is shown.
         */
        val fragment get() = host.childFragmentManager.primaryNavigationFragment!!
        val field get() = fragment.requireView().findViewById<EditText>(R.id.editText)!!

        fun open(directions: NavDirections) {
            // idle runs the fragment transactions the navigation queued.
            host.navController.navigate(directions)
            idle()
        }

        fun leave() {
            host.navController.navigateUp()
            idle()
        }

        /** SharedTextRepository.getAll(), once [expected] texts are there (or a few seconds passed). */
        fun texts(expected: Int): List<SharedText> {
            // ViewModelProvider on the activity returns the one SharedTextsViewModel it holds.
            val all = ViewModelProvider(activity)[SharedTextsViewModel::class.java].sharedTexts
            val deadline = System.currentTimeMillis() + 5_000
            while (true) {
                idle()
                // first() takes the flow's current list, read on the IO dispatcher rather than the
                // main thread.
                val texts = runBlocking(Dispatchers.IO) { all.first() }
                // On timeout it returns whatever is stored, so the caller's assertion reports the
                // mismatch.
                if (texts.size == expected || System.currentTimeMillis() > deadline) return texts
                Thread.sleep(10)
            }
        }
    }

    @Test
    fun textArgumentPrefillsANewTextWhichLeavingSaves() = onMain {
        open(NavHomeDirections.actionGlobalNavTextEditor(text = "shared from a link"))
        assertEquals("shared from a link", field.text.toString())
        field.setText("hello")
        leave()
        assertEquals(listOf("hello"), texts(1).map { it.text })
        // Leaving a saved text lands on transferHistoryFragment.
        assertEquals(R.id.transferHistoryFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun storedTextIsEditedInPlaceThenDeleted() = onMain {
        open(NavHomeDirections.actionGlobalNavTextEditor())
        field.setText("draft")
        leave()
        val draft = texts(1).single()

        // Passing sharedText opens the stored row instead of a new one.
        open(NavHomeDirections.actionGlobalNavTextEditor(sharedText = draft))
        assertEquals("draft", field.text.toString())
        field.setText("final")
        leave()
        // Same id with the new text shows the row was updated, not added.
        assertEquals(listOf(draft.id to "final"), texts(1).map { it.id to it.text })

        open(NavHomeDirections.actionGlobalNavTextEditor(sharedText = texts(1).single()))
        // Selecting the remove item deletes the open text; texts(0) then waits for the table to
        // empty.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.menu_remove))
        idle()
        assertEquals(emptyList<SharedText>(), texts(0))
    }

    @Test
    fun emptyTextSavesNothing() = onMain {
        open(NavHomeDirections.actionGlobalNavTextEditor())
        leave()
        open(NavHomeDirections.actionGlobalNavTextEditor(text = "x"))
        field.setText("  ")
        leave()
        // A text saved afterwards shows the ones before had their chance.
        open(NavHomeDirections.actionGlobalNavTextEditor(text = "kept"))
        leave()
        // texts(1) returns as soon as one row exists; had either earlier visit saved a text, the
        // list would not match one kept text.
        assertEquals(listOf("kept"), texts(1).map { it.text })
    }
}
