/*
 * Robolectric tests of the app's entry: the first launch goes to WelcomeActivity, and after the
 * welcome is finished, launches open MainActivity's history directly. The later tests set the
 * welcome flag in onHome. Before any launch, they write transfers, texts and web transfers through
 * database, a second Room connection to the app's database file. Then they read the history rows
 * as laid-out RecyclerView children. waitFor idles the main looper between short sleeps while
 * background loading catches up. Checks go through clicks, the menu and the NavController's
 * current destination.
 */
package org.norlevo.uprotocol.client.android.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.app.activity.WelcomeActivity
import org.norlevo.uprotocol.client.android.database.AppDatabase
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.client.android.database.model.WebTransfer
import org.norlevo.uprotocol.core.transfer.TransferItem
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/**
 * The first run's welcome flow, then the home screen MainActivity hosts: its menu and the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // every row on screen
class HomeTest {
    /**
     * A getter, so each use fetches the application context again, cast to DefaultApp.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    /**
     * Runs every task queued on the main looper, letting posted UI work and navigation happen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * 300 rounds with a 10 ms sleep each: about three seconds before the AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out")
    }

    private fun nav(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** Writes through a second connection to the app's database file, before the app reads it. */
    private fun <T> database(block: suspend AppDatabase.() -> T): T {
        // Opened per call and always closed in finally, even when block throws, so the app's own
        // connection never sees this one still open.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "main.db").build()
        return try {
            // Room refuses main-thread queries by default, so the block runs blocking on the IO
            // dispatcher.
            runBlocking(Dispatchers.IO) { db.block() }
        } finally {
            db.close()
        }
    }

    /**
     * Sets the welcome flag, launches MainActivity and idles. It then runs block with the activity
     * as receiver and its NavController, and closes the scenario afterwards.
     */
    private fun onHome(block: MainActivity.(NavController) -> Unit) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("welcome_shown", true).commit()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { it.block(nav(it)) }
        }
    }

    /**
     * Only the rows currently attached to the RecyclerView, not the adapter's whole content. This
     * is why the class asks for a tall screen.
     */
    private fun Activity.rows(): List<View> = findViewById<RecyclerView>(R.id.recyclerView).children.toList()

    /** The first text of each history row: a date, the peer, the text or the web transfer's name. */
    private fun Activity.labels() = rows().map {
        (it as? TextView ?: it.findViewById(R.id.text) ?: it.findViewById<TextView>(android.R.id.text1)).text.toString()
    }

    @Test
    fun firstRunGoesThroughTheWelcomeAndLaterStartsOpenHomeDirectly() {
        // The launcher intent from the manifest, which starts the same activity a user's tap
        // would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Nothing is set up yet, so this first launch goes on to start WelcomeActivity. That
        // activity is only recorded by the shadow application, not run.
        ActivityScenario.launch<Activity>(launch).use { idle() }
        val welcome = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)

        // The recorded intent is launched by hand to enter the welcome flow.
        ActivityScenario.launch<WelcomeActivity>(welcome).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                // The notifications row asks for its permission and shows the answer.
                val buttons = activity.window.decorView.allViews.filter { it.id == R.id.button }.map { it as Button }.toList()
                // Four permission rows, each starting out as "Grant".
                assertEquals(listOf("Grant", "Grant", "Grant", "Grant"), buttons.map { it.text.toString() })
                buttons[0].performClick()
                // The shadow activity records the permission request instead of showing a system
                // dialog.
                val request = shadowOf(activity).lastRequestedPermission
                assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
                // The permission is granted in the shadow before the answer is delivered, so any
                // check the activity makes after the callback agrees with it.
                shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                // Robolectric does not answer the request by itself, so the result callback is
                // invoked directly.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
                idle()
                assertEquals("Granted", buttons[0].text.toString())
                assertFalse(buttons[0].isEnabled)
                // Granting the first row leaves the other rows enabled.
                assertTrue(buttons[1].isEnabled)

                val next = activity.findViewById<Button>(R.id.nextButton)
                // Each round records the current page and then presses next. The third press
                // leaves the last page, and the welcome starts MainActivity and finishes.
                val pages = List(3) { nav(activity).currentDestination!!.id.also { next.performClick(); idle() } }
                assertEquals(listOf(R.id.welcomeFragment, R.id.introductionProfileFragment, R.id.introductionPrefsFragment), pages)
                assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
                assertTrue(activity.isFinishing)
            }
        }
        // Drops the recorded starts so the null check below sees only what the next launch does.
        shadowOf(app).clearNextStartedActivities()

        ActivityScenario.launch<Activity>(launch).use { scenario ->
            idle()
            // Once the welcome is finished, the launcher activity starts nothing else.
            assertNull(shadowOf(app).nextStartedActivity)
            scenario.onActivity { activity ->
                assertEquals(R.id.transferHistoryFragment, nav(activity as MainActivity).currentDestination!!.id)
                // The database is empty here, so the history shows its empty view.
                waitFor { activity.findViewById<View>(R.id.emptyView).isShown }
            }
        }
    }

    @Test
    fun historyListsTransfersTextsAndWebTransfersByDayAndOpensThem() {
        val now = System.currentTimeMillis()
        // Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000.
        val day = 24 * 3600 * 1000L
        // One entry each for today, yesterday and three days ago, so each gets its own date
        // header.
        database {
            transferDao().insert(Transfer(5, "peer", TransferItem.Type.Outgoing, "", accepted = true, dateCreated = now))
            transferItemDao().insert(listOf(UTransferItem(5, 1, "photo.jpg", "image/jpeg", 3, null, TransferItem.Type.Outgoing)))
            webTransferDao().insert(WebTransfer(uri = "content://x/1", name = "page.html", mimeType = "text/html", size = 3, dateCreated = now - 3 * day))
            sharedTextDao().insert(SharedText(text = "a note", created = now - day))
        }
        onHome { nav ->
            waitFor { rows().size == 6 }
            // Newest first, each entry under its header. The transfer's row is labelled by its
            // peer, not its file.
            assertEquals(listOf("Today", "peer", "Yesterday", "a note", "3 days ago", "page.html"), labels())
            assertFalse(findViewById<View>(R.id.emptyView).isShown)
            // Headers sit at even indices. Each odd index is an entry, paired with the screen it
            // must open.
            for ((row, destination) in listOf(1 to R.id.transferDetailsFragment, 3 to R.id.textEditorFragment, 5 to R.id.webTransferDetailsFragment)) {
                rows()[row].performClick(); idle()
                assertEquals(destination, nav.currentDestination!!.id)
                // After going back, the history rebuilds its rows, so the next index is only used
                // once all six are attached again.
                nav.popBackStack(); waitFor { rows().size == 6 }
            }
        }
    }

    @Test
    fun aRequestIsAcceptedOrRejectedFromItsRow() {
        // No sender to reach: the answer is still recorded.
        database {
            // Both dates are a few milliseconds after the epoch. So both share one header, and
            // alice, the newer, comes first.
            transferDao().insert(Transfer(1, "alice", TransferItem.Type.Incoming, "/", dateCreated = 2))
            transferDao().insert(Transfer(2, "bob", TransferItem.Type.Incoming, "/", dateCreated = 1))
        }
        onHome {
            waitFor { rows().size == 3 }
            // The header is dropped, and the two entries are taken in order.
            val (alice, bob) = rows().drop(1)
            alice.findViewById<View>(R.id.acceptButton).performClick()
            bob.findViewById<View>(R.id.rejectButton).performClick()
            // The buttons disappear from both rows once both answers are stored.
            waitFor { rows().drop(1).none { it.findViewById<View>(R.id.acceptButton).isShown } }
            // Read back through a second connection, so the stored rows are checked and not just
            // the screen.
            val (accepted, rejected) = database { listOf(transferDao().get(1)!!, transferDao().get(2)!!) }
            assertTrue(accepted.accepted && !accepted.rejected)
            assertTrue(rejected.rejected && !rejected.accepted)
        }
    }

    @Test
    fun menuLeadsToEachGlobalDestination() = onHome { nav ->
        val expected = mapOf(
            R.id.menu_search to R.id.searchFragment,
            R.id.menu_content_browser to R.id.contentBrowserFragment,
            R.id.menu_text_editor to R.id.textEditorFragment,
            R.id.menu_profile_editor to R.id.profileEditorFragment,
            R.id.menu_manage_devices to R.id.manageClientsFragment,
            R.id.menu_preferences to R.id.preferencesFragment,
            R.id.menu_changelog to R.id.changelogFragment,
            R.id.menu_crash_log to R.id.crashLogFragment,
            R.id.menu_about_uprotocol to R.id.aboutUprotocolFragment,
            R.id.menu_about to R.id.aboutFragment,
            R.id.menu_transfer_history to R.id.transferHistoryFragment,
        )
        for ((item, destination) in expected) {
            // RoboMenuItem carries only the id. onOptionsItemSelected must report each item as
            // handled.
            assertTrue(onOptionsItemSelected(RoboMenuItem(item))); idle()
            // Entry names are compared instead of raw ids, so a failure names both destinations.
            assertEquals(resources.getResourceEntryName(destination), resources.getResourceEntryName(nav.currentDestination!!.id))
        }
        // The history pops everything above it.
        assertFalse(nav.popBackStack())
    }
}
