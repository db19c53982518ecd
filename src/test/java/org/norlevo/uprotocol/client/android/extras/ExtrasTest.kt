/*
 * Robolectric tests that open MainActivity with the welcome already marked as shown, steer its
 * NavController to the search, about, changelog and crash-log screens, and check what those
 * screens show and where their clicks lead. Each test prepares its data before the launch: rows
 * written through a separate Room connection, a preference holding an older changelog version, or
 * an exception thrown on a spare thread. These screens fill in from background work. So checks go
 * through waitFor, which alternates main-looper idling with short sleeps until the expected view
 * state appears. texts reduces a view tree to its visible strings, so rows can be compared by
 * their contents.
 */
package org.norlevo.uprotocol.client.android.extras

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.database.AppDatabase
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.core.transfer.TransferItem
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Search, about with its licenses, the changelog and the crash report, driven through MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class ExtrasTest {
    /**
     * A getter, so each use fetches the application context again, cast to DefaultApp.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    @Test
    @Config(qualifiers = "h1000dp") // every row on screen
    fun searchFindsClientsTextsAndTransfersAndOpensThem() {
        // Written through a second connection to the app's database file.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "main.db").build()
        // Room refuses queries on the main thread by default, so the inserts run blocking on the
        // IO dispatcher and finish before any activity starts.
        runBlocking(Dispatchers.IO) {
            // Only the nickname "Zebulon" is asserted below, and it is found by the upper-case
            // query "ZEB".
            db.clientDao().insert(DefaultClient("zc", "Zebulon", "Maker", "Phone", "1.0", 1, 1))
            db.sharedTextDao().insert(SharedText(text = "zebra crossing"))
            // Contains no "zeb", so it proves the search filters rather than listing every text.
            db.sharedTextDao().insert(SharedText(text = "unrelated note"))
            // Matched by its item's name, not by its peer.
            db.transferDao().insert(Transfer(7, "peer", TransferItem.Type.Incoming, "/"))
            // Linked to transfer 7 by its first argument, and "zebu.jpg" is the only "zeb"
            // anywhere in the transfer.
            db.transferItemDao().insert(listOf(UTransferItem(7, 1, "zebu.jpg", "image/jpeg", 3, null, TransferItem.Type.Incoming)))
        }
        // Closed before the launch, so the app opens the file with these rows already committed.
        db.close()

        launchHome().use { scenario ->
            scenario.onActivity { activity ->
                val nav = navController(activity)
                // Idling runs the navigation, so the search fragment's views exist before they are
                // looked up.
                nav.navigate(R.id.searchFragment); idle()
                val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
                val query = activity.findViewById<TextView>(R.id.searchText)!!
                // An empty query lists nothing.
                assertEquals(0, list.adapter!!.itemCount)

                query.text = "ZEB"
                // Three section headers, each followed by its one match. The transfer's row shows
                // its peer, not the item name that matched, for six rows in all.
                val expected = listOf("Devices", "Zebulon", "Texts", "zebra crossing", "Transfers", "peer")
                waitFor("the matches") { texts(list).containsAll(expected) }
                assertFalse(texts(list).contains("unrelated note"))

                // A query of only whitespace empties the list again.
                query.text = " "
                waitFor("no result for a blank query") { list.adapter!!.itemCount == 0 }

                query.text = "zeb"
                // childCount is checked as well as itemCount, because
                // findViewHolderForAdapterPosition only finds rows that are laid out.
                waitFor("the matches again") { list.adapter?.itemCount == 6 && list.childCount == 6 }
                // Position 0 is the "Devices" header, so 1 is Zebulon's row.
                list.findViewHolderForAdapterPosition(1)!!.itemView.performClick(); idle()
                assertEquals(R.id.clientDetailsFragment2, nav.currentDestination!!.id)

                nav.navigateUp(); idle()
                // Looked up again, because coming back recreates the search fragment's views.
                val again = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
                waitFor("the matches after coming back") { again.childCount == 6 }
                // Position 5 is the row under "Transfers", shown as "peer".
                again.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
                waitFor("the transfer's details") { nav.currentDestination!!.id == R.id.transferDetailsFragment }
            }
        }
    }

    @Test
    fun aboutShowsTheVersionAndTheLicensesOfTheShippedLibraries() {
        // The shipped licenses file is read as a JSON array. Each entry's "name", "license" and
        // "url" are used below.
        val shipped = JSONArray(app.resources.openRawResource(R.raw.licenses).bufferedReader().use { it.readText() })
        launchHome().use { scenario ->
            scenario.onActivity { activity ->
                navController(activity).navigate(NavHomeDirections.actionGlobalNavAbout()); idle()
                assertEquals("1.0", activity.findViewById<TextView>(R.id.versionText)!!.text.toString())

                activity.findViewById<View>(R.id.licensesButton)!!.performClick(); idle()
                val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
                // The list must have one row per array entry. childCount > 0 makes sure row 0 is
                // bound before it is read.
                waitFor("the licenses") { list.adapter?.itemCount == shipped.length() && list.childCount > 0 }
                val first = shipped.getJSONObject(0)
                val row = list.findViewHolderForAdapterPosition(0)!!.itemView
                // The row's visible texts, in order, are the name and then the license.
                assertEquals(listOf(first.getString("name"), first.getString("license")), texts(row))

                row.findViewById<View>(R.id.menu).performClick()
                // The Robolectric shadow records the started activity instead of running it. Its
                // data must be the entry's url.
                assertEquals(Uri.parse(first.getString("url")), shadowOf(activity).nextStartedActivity.data)
            }
        }
    }

    @Test
    fun changelogOpensByItselfOnlyForAVersionWhoseChangelogWasNotShown() {
        // A first install has nothing new to tell.
        launchHome().use { it.onActivity { a -> assertEquals(R.id.transferHistoryFragment, navController(a).currentDestination!!.id) } }

        // An update: the changelog shown last was an older version's.
        app.getSharedPreferences("extras", Context.MODE_PRIVATE).edit().putInt("changelog_shown_version", 0).commit()
        // The screen must show the raw changelog resource exactly, character for character.
        val changelog = app.resources.openRawResource(R.raw.changelog).bufferedReader().use { it.readText() }
        // Second launch, after the stored version was set to 0: the changelog opens by itself.
        launchHome().use {
            it.onActivity { a ->
                assertEquals(R.id.changelogFragment, navController(a).currentDestination!!.id)
                waitFor("the changelog") { a.findViewById<TextView>(R.id.changelogText)!!.text.toString() == changelog }
            }
        }

        // Third launch: showing the changelog once stored the current version, so the history is
        // the start again.
        launchHome().use { it.onActivity { a -> assertEquals(R.id.transferHistoryFragment, navController(a).currentDestination!!.id) } }
    }

    @Test
    fun crashReportWrittenByTheHandlerIsShownAndCleared() {
        // A thread dying of an uncaught exception goes through the handler the app installed.
        Thread { throw IllegalStateException("test crash") }.apply { start(); join() }

        // The launch comes after join, so the report is already written when the app starts.
        launchHome().use { scenario ->
            scenario.onActivity { activity ->
                val nav = navController(activity)
                val none = activity.getString(R.string.no_crash_report)
                // A lambda that finds the view again on each call, because every navigation builds
                // a new fragment view.
                val shown = { activity.findViewById<TextView>(R.id.crashLogText)!!.text.toString() }
                nav.navigate(NavHomeDirections.actionGlobalCrashLogFragment())
                // A substring check, since the report holds the exception's class and message
                // inside more text.
                waitFor("the report") { "IllegalStateException: test crash" in shown() }

                activity.findViewById<View>(R.id.clearButton)!!.performClick()
                waitFor("the report cleared") { shown() == none }

                // Gone for good: the screen opened again finds none.
                nav.navigateUp(); idle()
                // Opening the screen anew makes it read the stored report again, not a value kept
                // in memory.
                nav.navigate(NavHomeDirections.actionGlobalCrashLogFragment())
                waitFor("no report") { shown() == none }
            }
        }
    }

    /**
     * The flag is committed synchronously before the launch so MainActivity opens home and not the
     * welcome. Idling then lets the first fragment attach.
     */
    private fun launchHome(): ActivityScenario<MainActivity> {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("welcome_shown", true).commit()
        return ActivityScenario.launch(MainActivity::class.java).also { idle() }
    }

    private fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * Runs every task queued on the main looper, which is how posted UI work and navigation take
     * effect here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Work runs on Room's and the IO threads: idles until [condition] holds, for a few seconds at most. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // 100 rounds with a 30 ms sleep each: about three seconds plus idling time.
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(30)
        }
        // A last check after the loop fails the test, naming what it waited for.
        assertTrue("timed out waiting for $what", condition())
    }

    /**
     * Walks the tree depth-first in child order. Views that are not shown are skipped, along with
     * everything under them, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
