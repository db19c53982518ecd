/*
 * Runs the app's main activity under Robolectric and checks the devices screen. It covers the list
 * of stored clients, a client's details with trust, block and remove, and clients found over
 * network service discovery. Services and repositories are reached through Hilt entry points. When
 * a test needs a second device, Peer runs on loopback with its own folder. Before each test the
 * welcome flag and a transport port are stored; after it the services are stopped and any peer is
 * closed. Views update asynchronously, so checks go through await, which idles the main looper
 * between polls.
 */
package org.norlevo.uprotocol.client.android.devices

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.view.View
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
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.AppEntryPoint
import org.norlevo.uprotocol.client.android.app.activity.MainActivity
import org.norlevo.uprotocol.client.android.app.receiver.BgBroadcastReceiver
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContentComponent
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory
import org.norlevo.uprotocol.client.android.protocol.Peer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    /**
     * A temporary folder, deleted after each test, holds the peer's files.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    private val services by lazy { EntryPoints.get(app, AppEntryPoint::class.java).services() }

    /**
     * Set only by startPeer, so it is null in tests without a second device.
     */
    private var peer: Peer? = null

    @Before
    fun skipWelcome() {
        // Written with commit, which saves synchronously, so the activity and services see these
        // values when they start.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("welcome_shown", true)
            .putInt(MainConnectionFactory.KEY_TRANSPORT_PORT, Peer.freePort()).commit()
    }

    @After
    fun stopDevices() {
        services.stop()
        peer?.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Polls [read] (idling the main looper) until [done] holds, for a few seconds at most. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        // 250 rounds with a 20 ms sleep give about 5 s. Each round idles the main looper first, so
        // posted work runs before the value is read.
        repeat(250) {
            idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    /** This app's services and a second device on loopback. */
    private fun startPeer(): Peer {
        services.start()
        // The services are started first, then the peer is created and kept so it can be closed
        // after the test.
        return Peer(app, folder.newFolder("peer"), "Peer").also { peer = it }
    }

    /** MainActivity on the devices screen. */
    private fun onDevices(block: Screen.() -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            // Navigates through the global action to the devices screen and idles so the screen is
            // shown before the block runs. The scenario is closed when the block returns.
            scenario.onActivity { Screen(it).apply { nav.navigate(NavHomeDirections.actionGlobalNavManageDevices()); idle() }.block() }
        }
    }

    private inner class Screen(val activity: FragmentActivity) {
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        val clients = EntryPoints.get(activity, ClientContentComponent::class.java).clientRepository()
        fun view(id: Int): View = activity.findViewById(id)
        fun text(id: Int) = (view(id) as TextView).text.toString()
        /**
         * Queries on the IO dispatcher, blocking the test thread until the result comes back.
         */
        fun stored(uid: String) = runBlocking(Dispatchers.IO) { clients.get(uid) }

        /**
         * Only the rows the RecyclerView has attached as children, in child order.
         */
        val rows get() = (view(R.id.recyclerView) as RecyclerView).let { list -> List(list.childCount) { list.getChildAt(it) } }

        /** The nicknames the list shows, once there are [count]. */
        fun nicknames(count: Int) = await({ rows.map { it.findViewById<TextView>(R.id.text1).text.toString() } }) { it.size == count }

        fun open(nickname: String) {
            // Throws if no row shows the nickname, then waits until the details screen shows that
            // client.
            rows.first { it.findViewById<TextView>(R.id.text1).text == nickname }.performClick()
            await({ nav.currentDestination?.id == R.id.clientDetailsFragment && text(R.id.text1) == nickname }) { it }
        }
    }

    @Test
    fun theListShowsTheKnownClientsButThisDeviceAndOpensTheTappedOne() = onDevices {
        // The local client stands for this device and is expected not to be listed. Ada's later
        // last usage time is expected to put her above Bob.
        runBlocking(Dispatchers.IO) {
            clients.insert(DefaultClient("me", "Me", "Acme", "Phone", "1.0", 1, 1, clientLocal = true))
            clients.insert(DefaultClient("ada", "Ada", "Google", "Pixel 7", "2.1", 21, 1, clientLastUsageTime = 2))
            clients.insert(DefaultClient("bob", "Bob", "Acme", "Tab", "1.0", 1, 1, clientLastUsageTime = 1))
        }

        assertEquals(listOf("Ada", "Bob"), nicknames(2))
        open("Ada")
        assertEquals("Google Pixel 7", text(R.id.textView13))
        // The version line joins "2.1" and 21 as "2.1 (21)".
        assertEquals("2.1 (21)", text(R.id.versionText))
    }

    @Test
    fun trustBlockAndRemoveChangeTheStoredClientAndABlockedPeerIsRefused() {
        val peer = startPeer()
        val uid = peer.userDataRepository.clientFlow.value.clientUid
        // The peer sending text makes this app store it as a client named "Peer".
        runBlocking { peer.transferTaskRepository.sendText(Peer.addressOf(app), "hello") }
        onDevices {
            nicknames(1)
            open("Peer")

            view(R.id.switchCompat).performClick()
            // The stored client is polled until the change shows: trusted here, and blocked after
            // the next switch.
            await({ stored(uid)!! }) { it.clientTrusted }
            view(R.id.switchCompat2).performClick()
            await({ stored(uid)!! }) { it.clientBlocked }
            // Once the peer is blocked, a new send from it fails with IOException.
            assertThrows(IOException::class.java) { runBlocking { peer.transferTaskRepository.sendText(Peer.addressOf(app), "again") } }

            view(R.id.removeButton).performClick()
            // Removing goes back to the client list, and both the client and its addresses are
            // gone.
            await({ nav.currentDestination?.id }) { it == R.id.manageClientsFragment }
            assertEquals(null, stored(uid))
            assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { clients.getAddresses(uid) })
        }
    }

    @Test
    fun aServiceFoundOverNsdIsAnOnlineClientUntilLost() {
        val peer = startPeer()
        val peerUid = peer.userDataRepository.clientFlow.value.clientUid
        // The receiver is run with an empty intent to reach its persistence provider and read this
        // device's uid.
        val hereUid = BgBroadcastReceiver().apply { onReceive(app, Intent()) }.persistenceProvider.getClient().clientUid
        fun service(name: String) = NsdServiceInfo().apply { serviceName = name; serviceType = "_uprotocol._tcp." }
        val nsd = shadowOf(app.getSystemService(NsdManager::class.java))

        // This device announces itself by its uid, at the port of its settings.
        assertEquals(MainConnectionFactory.getTransportPort(app), nsd.getRegisteredServiceInfo(nsd.getRegistrationListener(service(hereUid)))!!.port)

        // As the network would: every device discovering hears of the peer (which skips itself), and the app resolves it.
        val found = service(peerUid)
        // Each registered discovery listener hears of the peer. Then the single resolve listener
        // receives it at the peer's loopback port.
        nsd.getDiscoveryListeners(found.serviceType)!!.forEach { it.onServiceFound(found) }
        nsd.getResolveListeners(found)!!.single().onServiceResolved(
            service(peerUid).apply { host = InetAddress.getLoopbackAddress(); port = peer.address.port }
        )
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val online = ViewModelProvider(activity)[ClientsViewModel::class.java].onlineClients
                // Reads the first value of the online clients flow off the main thread and keeps
                // only the nicknames.
                val read = { runBlocking(Dispatchers.IO) { online.first() }.map { it.clientNickname } }
                await(read) { it == listOf("Peer") }

                nsd.getDiscoveryListeners(found.serviceType)!!.forEach { it.onServiceLost(found) }
                // After the service is lost, the online list is expected to be empty.
                await(read) { it.isEmpty() }
            }
        }
    }
}
