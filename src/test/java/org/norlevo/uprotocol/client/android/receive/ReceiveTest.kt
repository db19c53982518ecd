/*
 * Drives the app's receive screen, transfer details and notifications while a Peer on loopback
 * sends this device transfer requests. Setup marks the welcome as shown, commits a free port and a
 * temporary storage folder to the preferences, starts the app's Services and builds the peer.
 * Teardown stops the services and closes the peer. Screen tests launch MainActivity, navigate to
 * the receive fragment and run their checks inside onActivity. Because of that, waitFor idles the
 * main looper between polls, so that work posted from the transfer reaches the views.
 */
package org.norlevo.uprotocol.client.android.receive

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.AppEntryPoint
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.core.Services
import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory
import org.norlevo.uprotocol.client.android.protocol.Peer
import org.norlevo.uprotocol.core.transfer.TransferItem
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.concurrent.thread

/**
 * A [Peer] on loopback asks this app (its component, its screens and notifications) to take files.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiveTest {
    /**
     * Fresh storage and peer folders for each test, deleted afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    private lateinit var services: Services

    private lateinit var peer: Peer

    private lateinit var storage: File

    @Before
    fun startBothDevices() {
        storage = folder.newFolder("storage")
        // Committed before the services start and before any activity launches, so both read these
        // values.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("welcome_shown", true)
            .putInt(MainConnectionFactory.KEY_TRANSPORT_PORT, Peer.freePort())
            .putString(FileRepository.KEY_STORAGE_FOLDER, storage.path)
            .commit()
        // Services come from the app's Hilt graph. start makes this device listen on the port set
        // above.
        services = EntryPoints.get(app, AppEntryPoint::class.java).services().apply { start() }
        peer = Peer(app, folder.newFolder("peer"), "Peer")
    }

    @After
    fun stopBothDevices() {
        services.stop()
        peer.close()
    }

    /**
     * Runs the tasks queued on Robolectric's main looper up to now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 500 polls, 10 ms apart, so about five seconds plus idle time. Each poll idles first,
     * so the condition sees the latest UI. The function throws AssertionError when the time runs
     * out.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out")
    }

    /**
     * The size comes from file.length() at call time. That is 0 for a missing file or a FIFO, so
     * those tests copy the item with the right itemSize.
     */
    private fun offer(transferId: Long, id: Long, name: String, file: File = File(peer.folder, name)) =
        UTransferItem(transferId, id, name, "text/plain", file.length(), null, TransferItem.Type.Outgoing, file.path)

    /** The peer asks this device to take [items]. */
    private fun request(vararg items: UTransferItem) = runBlocking(Dispatchers.IO) {
        // The request runs on Dispatchers.IO rather than on the caller's thread, which inside
        // onActivity is the main thread. runBlocking still holds the caller until the peer's call
        // returns.
        peer.transferTaskRepository.requestTransfer(Peer.addressOf(app), items.toList())
    }

    /**
     * Reads the peer's item states straight from its database.
     */
    private fun peerItemStates(transferId: Long) =
        runBlocking { peer.transferRepository.getTransferItemsDirect(transferId).map { it.state } }

    /** Opens the receive screen; a request then shows its details. */
    private fun onReceiveScreen(block: Activity.(NavController) -> Unit) {
        // use closes the scenario, and with it the activity, once the block returns.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            // The block runs on the main thread, which is why the helpers idle the looper
            // themselves.
            scenario.onActivity { activity ->
                val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
                // Goes to the receive fragment from the start destination, which lets tests
                // navigate back to it with popBackStack.
                nav.navigate(R.id.receiveFragment)
                idle()
                activity.block(nav)
            }
        }
    }

    /**
     * Text of the TextView with the given id, as a String.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Lists only the row views currently attached to the RecyclerView, not every item in its
     * adapter.
     */
    private fun Activity.rows(): List<View> = findViewById<RecyclerView>(R.id.recyclerView).children.toList()

    /** The state texts of the items listed in the details. */
    private fun Activity.states() = rows().map { it.findViewById<TextView>(R.id.state).text.toString() }

    /**
     * Waits until the details screen is current and lists at least one item.
     */
    private fun Activity.awaitDetails(nav: NavController) =
        waitFor { nav.currentDestination?.id == R.id.transferDetailsFragment && rows().isNotEmpty() }

    @Test
    fun theReceiveScreenShowsTheStorageFolderAsItIsNowAndWarnsWhenUnusable() = onReceiveScreen { nav ->
        assertEquals(storage.path, text(R.id.storageFolderText))
        // The storage folder set in setup exists, so no warning is shown.
        assertFalse(findViewById<View>(R.id.warningIcon).isShown)

        // The change button leads to the file picker.
        findViewById<View>(R.id.changeStorageButton).performClick()
        idle()
        assertEquals(R.id.filePickerFragment, nav.currentDestination?.id)
        // Changed meanwhile (as the settings may) to a folder that cannot be made: under a file.
        val unusable = File(folder.newFile("file"), "sub")
        // The preference is changed while the picker is open. Back on the receive screen, the new
        // value must show along with the warning.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(FileRepository.KEY_STORAGE_FOLDER, unusable.path).commit()
        nav.navigateUp()
        idle()
        assertEquals(unusable.path, text(R.id.storageFolderText))
        assertTrue(findViewById<View>(R.id.warningIcon).isShown)

        // The web share button navigates to webShareLauncherFragment2.
        findViewById<View>(R.id.webShareButton).performClick()
        assertEquals(R.id.webShareLauncherFragment2, nav.currentDestination?.id)
    }

    @Test
    fun aRequestOpensItsDetailsWhereItIsAcceptedOrRejected() = onReceiveScreen { nav ->
        File(peer.folder, "a.txt").writeText("first")
        // Transfer 21, one item, made on IO while the details screen is expected to open for it.
        request(offer(21, 1, "a.txt"))
        awaitDetails(nav)
        // The details show the sender's nickname once the peer's record has been loaded.
        waitFor { text(R.id.text) == "Peer" }
        assertTrue(findViewById<View>(R.id.rejectButton).isShown)

        // Toggling a request that is waiting for an answer accepts it and starts the move.
        findViewById<View>(R.id.toggleButton).performClick()
        waitFor { states() == listOf("Done") }
        assertEquals("first", File(storage, "a.txt").readText())
        // Once the item is done, the toggle is hidden.
        assertFalse(findViewById<View>(R.id.toggleButton).isShown)
        // Answered on screen, the request's notification asks no more.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())

        // Back on the receive screen, the sender shows; its next request is rejected.
        nav.popBackStack(R.id.receiveFragment, false)
        // Idles so that the receive fragment is shown again after the pop.
        idle()
        // The receive screen now shows the peer's nickname as the sender.
        assertEquals("Peer", text(R.id.text))
        File(peer.folder, "b.txt").writeText("second")
        // Transfer 22, the next request from the same peer.
        request(offer(22, 1, "b.txt"))
        awaitDetails(nav)
        findViewById<View>(R.id.rejectButton).performClick()
        // Polls the peer's own record until the rejection has reached it.
        waitFor { runBlocking { peer.transferRepository.getTransfer(22)!!.rejected } }
        // After rejecting, neither the reject button nor the toggle remains shown.
        waitFor { !findViewById<View>(R.id.rejectButton).isShown && !findViewById<View>(R.id.toggleButton).isShown }
        assertFalse(File(storage, "b.txt").exists())
    }

    @Test
    fun theNotificationsAcceptActionMovesTheFiles() {
        File(peer.folder, "c.txt").writeText("third")
        // This test does not open a screen. The request shows up as a notification only.
        request(offer(23, 1, "c.txt"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The request must raise exactly one notification, titled with the peer's nickname.
        val notification = notifications.allNotifications.single()
        assertEquals("Peer", notification.extras.getString(Notification.EXTRA_TITLE))

        // The first action's PendingIntent is sent as if it had been tapped. The test expects it
        // to accept the transfer.
        notification.actions[0].actionIntent.send()
        // Polls the peer's database, since no screen is open here.
        waitFor { peerItemStates(23) == listOf(TransferItem.State.Done) }
        assertEquals("third", File(storage, "c.txt").readText())
        // Once the transfer is answered, its notification is gone.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun pauseStopsTheRunAndResumeMovesTheRest() = onReceiveScreen { nav ->
        // The second item is read from a pipe, so the run waits there until the test feeds it.
        val pipe = File(peer.folder, "pipe.bin")
        // mkfifo must exist on the host. Opening the FIFO for reading blocks the peer until a
        // writer opens it.
        assertEquals(0, ProcessBuilder("mkfifo", pipe.path).start().waitFor())
        // 6 bytes.
        val bytes = "piped!".toByteArray()
        File(peer.folder, "a.txt").writeText("first")
        // offer reads the FIFO's length as 0, so the pipe item is copied with the real size.
        request(offer(24, 1, "a.txt"), offer(24, 2, "pipe.bin").copy(itemSize = bytes.size.toLong()))
        awaitDetails(nav)
        val toggle = findViewById<View>(R.id.toggleButton)

        // The first click accepts the request and starts the run.
        toggle.performClick()
        // The details follow the running task to the item it is moving.
        waitFor { text(R.id.transferTypeText) == "pipe.bin" }
        // The second click stops the run. a.txt stays Done and pipe.bin becomes Interrupted.
        toggle.performClick()
        waitFor { states() == listOf("Done", "Interrupted") }
        // The peer, still opening the pipe, then finds the connection gone.
        thread(isDaemon = true) { pipe.writeBytes(bytes) }
        // Waits until the peer has no active tasks, so the restart does not overlap the old run.
        waitFor { peer.taskRepository.activeTasks.value.isEmpty() }

        // Clicking again resumes the transfer.
        toggle.performClick()
        // Each open of the FIFO needs a new writer, so the resumed run gets its own thread.
        thread(isDaemon = true) { pipe.writeBytes(bytes) }
        waitFor { states() == listOf("Done", "Done") }
        // The received file holds exactly the 6 piped bytes.
        assertTrue(bytes.contentEquals(File(storage, "pipe.bin").readBytes()))
    }

    @Test
    fun aFailedItemIsRecoveredAndMoved() = onReceiveScreen { nav ->
        val late = File(peer.folder, "late.txt")
        // late.txt does not exist yet, so offer would record a size of 0. The copy gives it 4, the
        // length of "late".
        request(offer(25, 1, "late.txt").copy(itemSize = 4))
        awaitDetails(nav)
        findViewById<View>(R.id.toggleButton).performClick()
        // With the source missing on the peer, the item ends up Failed.
        waitFor { states() == listOf("Failed") }

        // The source is created only after the failure, so the recovery has something to move.
        late.writeText("late")
        // The recover button on the item's row retries it.
        rows().single().findViewById<View>(R.id.recoverButton).performClick()
        waitFor { states() == listOf("Done") }
        assertEquals("late", File(storage, "late.txt").readText())
        // Once the item is done, the row no longer offers recovery.
        assertFalse(rows().single().findViewById<View>(R.id.recoverButton).isShown)
    }
}
