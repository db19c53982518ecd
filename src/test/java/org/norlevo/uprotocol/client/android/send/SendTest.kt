/*
 * Tests the send flow through the app's screens against a Peer on loopback. Unlike the receive
 * tests, it does not start the app's Services. The peer is built lazily and closed only if a test
 * started it. Each test that dials sets the transport port in the preferences, and one test
 * changes it part-way through the flow. Checks run inside onActivity on the main thread. await
 * idles the main looper and polls for up to five seconds for a non-null result, and awaitAt and
 * rowTexts are built on it.
 */
package org.norlevo.uprotocol.client.android.send

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.norlevo.uprotocol.client.android.app.activity.SharingActivity
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.FilesViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContentComponent
import org.norlevo.uprotocol.client.android.database.model.ClientAddress
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory
import org.norlevo.uprotocol.client.android.protocol.Peer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.net.InetAddress

/**
 * The send flow as the screens drive it, to a [Peer] on loopback: the peer listens at the port of
 * this device's settings, which is where a typed or known address is dialed.
 */
@RunWith(RobolectricTestRunner::class)
class SendTest {
    /**
     * Fresh folders for each test, deleted afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    /**
     * Lazy, so a test that needs no peer never builds one. Creation also waits until
     * folder.newFolder can be called inside the test.
     */
    private val peer by lazy { Peer(app, folder.newFolder("peer"), "Peer") }

    /**
     * Tracked separately because reading peer in teardown would itself create the lazy peer.
     */
    private var peerStarted = false

    @Before
    fun skipWelcome() {
        // Runs before every test, so MainActivity and SharingActivity start with the welcome
        // already marked as shown.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("welcome_shown", true).commit()
    }

    @After
    fun closePeer() {
        if (peerStarted) peer.close()
    }

    /**
     * Commits the transport-port preference. In the retry test, the new value is used by the next
     * connection attempt.
     */
    private fun dialPort(port: Int) =
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(MainConnectionFactory.KEY_TRANSPORT_PORT, port).commit()

    /**
     * Touching peer creates it, and the flag makes teardown close it.
     */
    private fun startPeer() = peer.also { peerStarted = true }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles until [read] gives something, for a few seconds at most. */
    private fun <T : Any> await(read: () -> T?): T {
        // The deadline is measured in wall-clock time: five seconds from the first call.
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            // The first non-null read ends the wait and is returned.
            read()?.let { return it }
            // check throws IllegalStateException once the deadline has passed.
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * The NavController of the activity's nav host fragment.
     */
    private val FragmentActivity.nav
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * Returns the destination id only when it matches, otherwise null, so await keeps polling.
     */
    private fun FragmentActivity.awaitAt(destination: Int) = await { nav.currentDestination?.id?.takeIf { it == destination } }

    /**
     * Idles after the click, so the navigation or work it posts has run before the next line.
     */
    private fun FragmentActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** The texts of view [id] in the rows of the list [listId], once it has some. */
    private fun FragmentActivity.rowTexts(listId: Int, id: Int): List<String> = await {
        // The list is looked up again on every poll, so a screen that is replaced while waiting is
        // still read correctly.
        val list = findViewById<RecyclerView>(listId)
        // One text per attached row. An empty list becomes null, so await keeps polling until rows
        // appear.
        List(list.childCount) { list.getChildAt(it).findViewById<TextView>(id).text.toString() }.takeIf { it.isNotEmpty() }
    }

    @Test
    fun sharedFilesReachTheSharingScreenAsItemsAndASharedTextTheEditor() {
        // a.txt and b.txt, each holding its own name as text.
        val files = listOf("a.txt", "b.txt").map { folder.newFile(it).apply { writeText(it) } }
        // ACTION_SEND_MULTIPLE with file URIs under EXTRA_STREAM.
        val streams = Intent(app, SharingActivity::class.java).setAction(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files.map { Uri.fromFile(it) }))
        ActivityScenario.launch<SharingActivity>(streams).use { scenario ->
            scenario.onActivity {
                // Shared streams open the sharing screen, listing the files by name in the order
                // they were given.
                it.awaitAt(R.id.sharingFragment)
                assertEquals(listOf("a.txt", "b.txt"), it.rowTexts(R.id.recyclerView, R.id.name))
                assertTrue(it.findViewById<View>(R.id.sendButton).isEnabled)
            }
        }

        // ACTION_SEND with EXTRA_TEXT opens the text editor with that text filled in.
        val text = Intent(app, SharingActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "a link")
        ActivityScenario.launch<SharingActivity>(text).use { scenario ->
            scenario.onActivity {
                it.awaitAt(R.id.textEditorFragment)
                assertEquals("a link", it.findViewById<EditText>(R.id.editText).text.toString())
            }
        }
    }

    @Test
    fun aSelectedFolderGoesToTheDeviceAtATypedAddress() {
        // The peer listens on its own port, and this device is set to dial that port.
        val peer = startPeer()
        dialPort(peer.address.port)
        // A folder holding two 8-byte files.
        val photos = folder.newFolder("photos")
        listOf("a.png", "b.png").forEach { File(photos, it).writeBytes(ByteArray(8)) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                // Opens the content browser before selecting, so the later action starts from that
                // destination.
                it.nav.navigate(NavHomeDirections.actionGlobalNavContentBrowser())
                // The ViewModel is taken from the activity's store. toggle selects the whole
                // folder.
                ViewModelProvider(it)[FilesViewModel::class.java].toggle(photos)
                // Leads through index preparation to the sharing screen.
                it.nav.navigate(R.id.action_contentBrowserFragment_to_prepareIndexFragment)
                it.awaitAt(R.id.sharingFragment)
                // Sorted, because the order in which a folder lists its files is not fixed.
                assertEquals(listOf("a.png", "b.png"), it.rowTexts(R.id.recyclerView, R.id.name).sorted())

                // Sending asks where to send, and the address button opens manual entry.
                it.click(R.id.sendButton)
                it.click(R.id.enterAddressButtonContainer)
                it.awaitAt(R.id.manualConnectionFragment)
                val address = it.findViewById<EditText>(R.id.addressText)
                // Connecting with an empty address puts the invalid_address error on the field.
                it.click(R.id.connectButton)
                assertEquals(it.getString(R.string.invalid_address), address.error)
                // The loopback address, combined with the port set by dialPort, reaches the peer.
                address.setText(InetAddress.getLoopbackAddress().hostAddress)
                it.click(R.id.connectButton)

                // Reaching the peer for the first time shows the accept-client screen before the
                // transfer goes out.
                it.awaitAt(R.id.acceptClientFragment)
                it.click(R.id.acceptButton)
                it.awaitAt(R.id.transferDetailsFragment)
                // The details screen receives the transfer as a Serializable argument named
                // "transfer", and its id is used to read the peer's items.
                val transfer = it.nav.currentBackStackEntry!!.arguments!!.getSerializable("transfer") as Transfer
                // The peer's database is read on IO while the main thread waits.
                val items = runBlocking(Dispatchers.IO) { peer.transferRepository.getTransferItemsDirect(transfer.id) }
                // Each item keeps the selected folder's name as its directory, and the files
                // arrive sorted as photos/a.png and photos/b.png.
                assertEquals(listOf("photos/a.png", "photos/b.png"), items.map { "${it.itemDirectory}/${it.itemName}" }.sorted())
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp") // Robolectric's default screen leaves the known devices' grid no room.
    fun theEditorSendsItsTextToAKnownDeviceOnceARetryReachesIt() {
        val peer = startPeer()
        // A free port that the peer does not listen on, so the first attempt finds the device
        // offline.
        dialPort(Peer.freePort())
        // The known device is saved here under the peer's real uid.
        val peerUid = peer.userDataRepository.clientFlow.value.clientUid
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                // The client repository comes from the activity's ClientContentComponent entry
                // point.
                val clients = EntryPoints.get(it, ClientContentComponent::class.java).clientRepository()
                runBlocking(Dispatchers.IO) {
                    // Stores the peer as a known device with the nickname "Peer" and the loopback
                    // address.
                    clients.insert(DefaultClient(peerUid, "Peer", "Maker", "Phone", "1.0", 1, 1))
                    clients.insertAddress(ClientAddress(InetAddress.getLoopbackAddress().hostAddress!!, peerUid))
                }
                // Opens the editor with the text already filled in.
                it.nav.navigate(NavHomeDirections.actionGlobalNavTextEditor(text = "hello there"))
                idle()
                // The editor is the nav host's primary navigation fragment. Its menu item is
                // triggered directly.
                val editor = (it.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
                    .childFragmentManager.primaryNavigationFragment!!
                editor.onOptionsItemSelected(RoboMenuItem(R.id.menu_send))
                // Sending asks for a device, and the known peer is listed among the offline
                // clients.
                it.awaitAt(R.id.connectionOptionsFragment)
                assertEquals(listOf("Peer"), it.rowTexts(R.id.offlineClientsRecyclerView, R.id.nickname))
                // Picks the first row, which is the peer.
                it.findViewById<RecyclerView>(R.id.offlineClientsRecyclerView).getChildAt(0).performClick()

                // Nothing listens at the port dialed: offline, until the port is the peer's.
                await { it.findViewById<View>(R.id.retryButton).takeIf { button -> button.isShown } }
                // The failed attempt shows the offline text next to the retry button.
                assertTrue(it.findViewById<View>(R.id.text_offline).isShown)
                // The next attempt dials the peer's real port.
                dialPort(peer.address.port)
                it.click(R.id.retryButton)
                // Once the text has been sent, the flow returns to the editor.
                it.awaitAt(R.id.textEditorFragment)
                // Polls the peer's stored texts until at least one has arrived.
                val texts = await { runBlocking(Dispatchers.IO) { peer.sharedTextRepository.getAll().first() }.takeIf { t -> t.isNotEmpty() } }
                assertEquals(listOf("hello there"), texts.map { t -> t.text })
            }
        }
    }
}
