/*
 * Robolectric tests for the app's services and its package installer screen. BackgroundService
 * listens on the configured transport port until its notification action stops it and it is
 * destroyed, and the quick settings tile starts, stops and reflects it. TaskService shows a
 * progress notification while a registered task runs and stops itself once none is left. The
 * installer reads an APK and commits a session, or reports an unreadable file. Every test first
 * stores a free port in the default preferences, drives the paused main looper with idle() or
 * waitFor, and reads Robolectric's queues of started and stopped services.
 */
package org.norlevo.uprotocol.client.android.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.service.quicksettings.Tile
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.activity.PackageInstallerActivity
import org.norlevo.uprotocol.client.android.app.service.BackgroundService
import org.norlevo.uprotocol.client.android.app.service.TaskService
import org.norlevo.uprotocol.client.android.app.service.TogglingTileService
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    /**
     * The transport port for the current test; it stays 0 until useFreePort runs.
     */
    private var port = 0

    @Before
    fun useFreePort() {
        // Binding port 0 makes the system pick a free port, and use closes the socket at once so
        // the service can bind the same port later.
        port = ServerSocket(0).use { it.localPort }
        // commit writes synchronously, so the port is stored before any test builds a service.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(MainConnectionFactory.KEY_TRANSPORT_PORT, port).commit()
    }

    /**
     * Runs every task queued on the paused main looper; Robolectric services and views only
     * progress when the test does this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 250 times with 20 ms sleeps, which is at least 5 s, idling the main looper on
     * each round so posted work can change the condition; throws AssertionError when it never
     * holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    /**
     * Opens and closes a loopback TCP connection with a 1 s timeout; it returns only if something
     * accepts on the port and throws IOException otherwise.
     */
    private fun connect() = Socket().use { it.connect(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 1000) }

    /**
     * Each call pops one entry from Robolectric's queue of started services and returns null when
     * the queue is empty.
     */
    private fun nextStarted() = shadowOf(app).nextStartedService?.component?.className

    private fun nextStopped() = shadowOf(app).nextStoppedService?.component?.className

    @Test
    fun backgroundServiceServesUntilStoppedFromItsNotification() {
        // Only onCreate runs here, so the successful connect shows the listener is up before any
        // start command.
        val controller = Robolectric.buildService(BackgroundService::class.java).create()
        connect()

        // Fires the PendingIntent of the foreground notification's first action.
        shadowOf(controller.get()).lastForegroundNotification.actions[0].actionIntent.send()
        idle()
        assertEquals(BackgroundService::class.java.name, nextStopped())

        // Robolectric only records stopService, so onDestroy is run by hand; the connect after it
        // must then fail.
        controller.destroy()
        assertThrows(IOException::class.java) { connect() }
    }

    @Test
    fun tileClickTogglesTheServiceAndTheTile() {
        val tile = Robolectric.buildService(TogglingTileService::class.java).create().get()
        tile.onStartListening()
        idle()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        tile.onClick()
        assertEquals(BackgroundService::class.java.name, nextStarted())
        // The click only records a start intent, so the service is built here to make it run and
        // let the tile see it active.
        val background = Robolectric.buildService(BackgroundService::class.java).create()
        idle()
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)

        tile.onClick()
        assertEquals(BackgroundService::class.java.name, nextStopped())
        // As with the start, the stop is only recorded until destroy runs.
        background.destroy()
        idle()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
    }

    @Test
    fun taskServiceRunsWithItsProgressWhileATaskRuns() {
        val controller = Robolectric.buildService(TaskService::class.java).create()
        val done = CompletableDeferred<Unit>()
        // The task sets progress 25 of 100, then suspends on done, so it stays running until the
        // test completes it.
        val task = controller.get().taskRepository.register("Peer", Unit) { state ->
            state.update { it.copy(progress = 25, total = 100, ongoing = "a.txt") }
            done.await()
        }
        assertEquals(TaskService::class.java.name, nextStarted())
        // Start flags 0 and start id 1.
        controller.startCommand(0, 1)
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)

        waitFor { task.state.value.progress == 25L }
        // The notification follows the tasks at most once a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single() also checks that exactly one notification is posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(25, notification.extras.getInt(Notification.EXTRA_PROGRESS))

        // Completing done lets the task body return; join waits for its job, and idle lets the
        // service react by stopping itself.
        done.complete(Unit)
        runBlocking { task.job.join() }
        idle()
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()

        // A task over before the service starts (e.g. its peer refused): the service still reaches
        // the foreground, then stops itself.
        runBlocking { controller.get().taskRepository.register("Peer", Unit) {}.job.join() }
        // The task above finished before this service instance existed.
        val late = Robolectric.buildService(TaskService::class.java).create().startCommand(0, 1)
        assertNotNull(shadowOf(late.get()).lastForegroundNotification)
        assertTrue(shadowOf(late.get()).isStoppedBySelf)
        late.destroy()
    }

    /**
     * Opens PackageInstallerActivity on a file URI with the APK MIME type and runs check on the
     * main thread; the scenario is closed afterwards.
     */
    private fun install(file: File, check: (PackageInstallerActivity) -> Unit) {
        val intent = Intent(app, PackageInstallerActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        ActivityScenario.launch<PackageInstallerActivity>(intent).use { it.onActivity(check) }
    }

    @Test
    fun installerReadsAnApkAndCommitsItsSession() {
        // The build's resource archive is an APK without code: a manifest and resources.
        val config = Properties().apply { load(ClassLoader.getSystemResourceAsStream("com/android/tools/test_config.properties")) }
        // Copies the build's resource archive named in the test config into the app's files
        // directory.
        val apk = File(app.filesDir, "app.apk").also { File(config.getProperty("android_resource_apk")).copyTo(it) }
        install(apk) { activity ->
            val packageText = activity.findViewById<TextView>(R.id.packageText)
            waitFor { packageText.text == "uprotocol 1.0" }

            // Cleared so the next started activity seen is the one the install leads to.
            shadowOf(app).clearNextStartedActivities()
            activity.findViewById<TextView>(R.id.installButton).performClick()
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            // The committed session's result is sent back to PackageInstallerActivity itself.
            assertEquals(PackageInstallerActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            assertEquals(1, app.packageManager.packageInstaller.allSessions.size)
        }

        // A plain text file takes the failing path.
        val text = File(app.filesDir, "a.txt").apply { writeText("not a package") }
        install(text) { activity ->
            val statusText = activity.findViewById<TextView>(R.id.statusText)
            waitFor { statusText.text == app.getString(R.string.package_unreadable) }
            // An unreadable file leaves the install button disabled.
            assertFalse(activity.findViewById<TextView>(R.id.installButton).isEnabled)
        }
    }
}
