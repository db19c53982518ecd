/*
 * Robolectric tests of the web share screen in MainActivity. Files chosen in FilesViewModel are
 * served over HTTP on loopback at the port stored in preferences; the index page lists them
 * escaped, each download is recorded as a WebTransfer, and leaving the screen stops the server.
 * The details screen of a record opens the file through a content URI and removes the record, then
 * navigates back to the content browser. With nothing chosen, the empty view shows and no server
 * listens. Helpers launch the activity, fetch pages off the main thread and poll the records with
 * a 5 s deadline.
 */
package org.norlevo.uprotocol.client.android.web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel
import org.norlevo.uprotocol.client.android.database.model.WebTransfer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebShareTest {
    @get:Rule
    val temporary = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    /**
     * JUnit builds a new instance per test, so each test gets its own free port; the probing
     * socket is closed at once so the server can bind it.
     */
    private val port = ServerSocket(0).use { it.localPort }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun settings() {
        // The web share port is stored as a string.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("welcome_shown", true).putString("web_share_port", port.toString()).commit()
    }

    /** Selects [files] as the file browser does, then opens the web share in MainActivity. */
    private fun onWebShare(vararg files: File, block: (FragmentActivity, NavHostFragment) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                files.forEach { ViewModelProvider(activity)[FilesViewModel::class.java].toggle(it) }
                val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
                host.navController.navigate(NavHomeDirections.actionGlobalNavContentBrowser())
                // Stacked on the content browser, so navigating up from the web share returns
                // there.
                host.navController.navigate(R.id.webShareLauncherFragment)
                idle()
                block(activity, host)
            }
        }
    }

    /** GET [path] on loopback, off the main thread. */
    private fun get(path: String): ByteArray = runBlocking(Dispatchers.IO) {
        // HttpURLConnection throws ConnectException when nothing listens on the port, which the
        // tests rely on.
        val connection = URL("http", InetAddress.getLoopbackAddress().hostAddress, port, path).openConnection() as HttpURLConnection
        try {
            connection.inputStream.use { it.readBytes() }
        } finally {
            // Disconnected even when reading fails.
            connection.disconnect()
        }
    }

    private fun webTransfers(activity: FragmentActivity, expected: Int): List<WebTransfer> {
        val all = ViewModelProvider(activity)[TransfersViewModel::class.java].webTransfers
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            val list = runBlocking(Dispatchers.IO) { all.first() }
            // Returns the list as it is once the deadline passes, so the assertion shows the
            // mismatch.
            if (list.size == expected || System.currentTimeMillis() > deadline) return list
            Thread.sleep(10)
        }
    }

    @Test
    fun selectionIsServedAndEachDownloadRecordedThenRemovedFromItsDetails() {
        // The &, < and > in this name check that the index page escapes file names.
        val first = temporary.newFile("notes & <draft>.txt").apply { writeText("first") }
        val second = temporary.newFile("b.txt").apply { writeText("second file") }
        onWebShare(first, second) { activity, host ->
            assertFalse(activity.findViewById<View>(R.id.emptyView)!!.isShown)

            val page = String(get("/"))
            assertTrue(page, "notes &amp; &lt;draft&gt;.txt" in page && "b.txt" in page)
            // Collects every href on the page in order; the next line expects exactly the two
            // files, first then second.
            val links = Regex("href=\"([^\"]+)\"").findAll(page).map { it.groupValues[1] }.toList()
            assertEquals(listOf("first", "second file"), links.map { String(get(it)) })
            // Waits until both downloads are recorded.
            val recorded = webTransfers(activity, 2)
            assertEquals(setOf(first.name, second.name), recorded.map { it.name }.toSet())

            // Leaving the screen stops the server.
            host.navController.navigateUp()
            idle()
            // After leaving, nothing accepts on the port.
            assertTrue(runCatching { get("/") }.exceptionOrNull() is ConnectException)

            val transfer = recorded.first { it.name == "b.txt" }
            host.navController.navigate(NavHomeDirections.actionGlobalWebTransferDetailsFragment(transfer))
            idle()
            assertEquals("b.txt", activity.findViewById<TextView>(R.id.text1)!!.text.toString())
            activity.findViewById<View>(R.id.openButton)!!.performClick()
            val opened = shadowOf(app).nextStartedActivity
            // The file opens as ACTION_VIEW on a content URI.
            assertEquals(Intent.ACTION_VIEW to "content", opened.action to opened.data!!.scheme)
            app.contentResolver.query(opened.data!!, null, null, null, null)!!.use {
                it.moveToFirst()
                // Columns 0 and 1 of the default projection hold the file's name and size.
                assertEquals(second.name to second.length(), it.getString(0) to it.getLong(1))
            }

            activity.findViewById<View>(R.id.removeButton)!!.performClick()
            // Only the first file's record remains.
            assertEquals(listOf(first.name), webTransfers(activity, 1).map { it.name })
            // The screen leaves once the removal is done, which may land after the list shows it.
            val deadline = System.currentTimeMillis() + 5_000
            // Polls up to 5 s, idling each round, until the details screen has returned to the
            // content browser.
            while (host.navController.currentDestination!!.id != R.id.contentBrowserFragment && System.currentTimeMillis() < deadline) {
                idle()
                Thread.sleep(10)
            }
            assertEquals(R.id.contentBrowserFragment, host.navController.currentDestination!!.id)
        }
    }

    @Test
    fun nothingSelectedShowsTheEmptyViewAndServesNothing() = onWebShare { activity, _ ->
        assertTrue(activity.findViewById<View>(R.id.emptyView)!!.isShown)
        // With nothing selected no server starts, so the connection is refused.
        assertTrue(runCatching { get("/") }.exceptionOrNull() is ConnectException)
    }
}
