/*
 * Runs end-to-end transport tests on loopback between this app, started through its injected
 * Services, and a Peer built by hand. Setup commits a free port and a temporary storage folder to
 * the default preferences before Services start, so the app listens where Peer.addressOf(app)
 * later dials and stores accepted files in a folder the test can read. Each test drives one side's
 * repositories and then checks the records both sides keep. Suspending tests run through test,
 * which blocks with a 30-second timeout. Teardown stops the services and closes the peer after
 * every test.
 */
package org.norlevo.uprotocol.client.android.protocol

import android.graphics.Bitmap
import android.net.Uri
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.norlevo.uprotocol.client.android.DefaultApp
import org.norlevo.uprotocol.client.android.app.AppEntryPoint
import org.norlevo.uprotocol.client.android.app.receiver.BgBroadcastReceiver
import org.norlevo.uprotocol.client.android.app.receiver.BgBroadcastReceiver_GeneratedInjector
import org.norlevo.uprotocol.client.android.app.service.TaskService
import org.norlevo.uprotocol.client.android.app.ui.binding.pictureFileOf
import org.norlevo.uprotocol.client.android.core.Services
import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.core.transfer.TransferItem.State
import org.norlevo.uprotocol.core.transfer.TransferItem.Type
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Two devices on loopback: this app as its component joins it ([here], [services]) and a [Peer]
 * built by hand from the same classes, each with its own database, storage folder and port.
 */
@RunWith(RobolectricTestRunner::class)
class TransportTest {
    /**
     * JUnit creates fresh folders for each test and deletes them afterwards, so no files carry
     * over from one test to the next.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<DefaultApp>()

    /**
     * Set up and stopped around every test. The port test also stops it early, so in that test
     * teardown calls stop a second time.
     */
    private lateinit var services: Services

    /** The app's transport as its component injects the notification receiver. */
    private lateinit var here: BgBroadcastReceiver

    private lateinit var peer: Peer

    /**
     * This device's storage folder, as written to the preferences. Tests look for accepted files
     * here by name.
     */
    private lateinit var storage: File

    @Before
    fun startBothDevices() {
        // Created before the preferences are written, because the preference stores only its path.
        storage = folder.newFolder("storage")
        // commit writes synchronously, so the port and folder are in the preferences before
        // Services start on the next line. The port test depends on this order.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt(MainConnectionFactory.KEY_TRANSPORT_PORT, Peer.freePort())
            .putString(FileRepository.KEY_STORAGE_FOLDER, storage.path)
            .commit()
        // Takes Services from the app's Hilt graph through AppEntryPoint, so the test runs the
        // same object the app would use. start opens the listener that the first test probes with
        // a plain socket.
        services = EntryPoints.get(app, AppEntryPoint::class.java).services().apply { start() }
        // The receiver is created directly and is never registered or sent a broadcast. Its
        // generated injector only fills in its repositories, which give the tests this device's
        // side of the transport.
        here = BgBroadcastReceiver().also {
            EntryPoints.get(app, BgBroadcastReceiver_GeneratedInjector::class.java).injectBgBroadcastReceiver(it)
        }
        // The peer gets its own folder and the nickname "Peer", which the first-contact test
        // expects to see recorded here.
        peer = Peer(app, folder.newFolder("peer"), "Peer")
    }

    @After
    fun stopBothDevices() {
        // Stops this device before the peer closes. The port test has already stopped it once by
        // this point.
        services.stop()
        peer.close()
    }

    /**
     * This device's uid, as its own persistence provider reports it. Both sides' records are keyed
     * by this value.
     */
    private val hereUid get() = here.persistenceProvider.getClient().clientUid

    /**
     * Reads the peer's uid from the current value of its client flow.
     */
    private val peerUid get() = peer.userDataRepository.clientFlow.value.clientUid

    /**
     * withTimeout cancels only at suspension points. A hang inside a suspending call fails after
     * 30 000 ms, but blocking code inside the block is not interrupted.
     */
    private fun test(block: suspend CoroutineScope.() -> Unit) = runBlocking { withTimeout(30_000) { block() } }

    /** An item to send, read from a file in [from] (the peer's folder unless said). */
    private fun offer(
        transferId: Long, id: Long, name: String, bytes: ByteArray, mimeType: String = "text/plain", from: File = peer.folder,
    ) = UTransferItem(
        transferId, id, name, mimeType, bytes.size.toLong(), null, Type.Outgoing,
        location = File(from, name).apply { writeBytes(bytes) }.path,
    )

    /** The peer asks this device to take [items]: returns the transfer as recorded here. */
    private suspend fun requestHere(vararg items: UTransferItem): Transfer {
        // The peer sends the request. When the call returns, this device must already have
        // recorded the transfer under the same id, otherwise the !! on the next line fails the
        // test.
        val sent = peer.transferTaskRepository.requestTransfer(Peer.addressOf(app), items.toList())
        return here.transferRepository.getTransfer(sent.id)!!
    }

    /**
     * Used after this device's job has been joined, because the peer's sending task can still be
     * finishing. first suspends until the active-task list seen on the flow is empty.
     */
    private suspend fun awaitPeerIdle() = peer.taskRepository.activeTasks.first { it.isEmpty() }

    @Test
    fun servicesServeOnThePortFromTheSettingsUntilStopped() {
        // The loopback address and port from this device's settings, which is where the peer
        // dials.
        val address = Peer.addressOf(app)
        // Connecting and closing a bare socket shows only that something accepts connections on
        // that port.
        Socket(address.address, address.port).close()
        assertTrue(services.running.value)

        services.stop()
        assertFalse(services.running.value)
        // Once stopped, nothing listens on the port, so a new connection is refused with
        // ConnectException.
        assertThrows<ConnectException> { Socket(address.address, address.port) }
    }

    @Test
    fun firstContactRecordsEachDeviceAsTheOthersClient() = test {
        // The first exchange between the two devices is just a text, sent from the peer to this
        // device.
        peer.transferTaskRepository.sendText(Peer.addressOf(app), "hello")

        // This device now knows the peer by uid, with its nickname, its product and exactly one
        // address: the one the peer listens on.
        val peerHere = here.persistenceProvider.getClientFor(peerUid)!!
        assertEquals("Peer", peerHere.clientNickname)
        assertEquals(peer.userDataRepository.clientFlow.value.clientProduct, peerHere.clientProduct)
        assertEquals(listOf(peer.address), here.persistenceProvider.getAddressesOf(peerUid))
        // The peer has recorded this device the other way round, using the address from this
        // device's settings.
        val hereThere = peer.clientRepository.get(hereUid)!!
        assertEquals(here.persistenceProvider.getClient().clientNickname, hereThere.clientNickname)
        assertEquals(listOf(Peer.addressOf(app)), peer.persistenceProvider.getAddressesOf(hereUid))
    }

    @Test
    fun aTextSentIsStoredThereAsASharedText() = test {
        // This device sends the text to the peer's listening address.
        here.transferTaskRepository.sendText(peer.address, "hello there")

        // getAll is a flow, so first takes the list as it stands. single asserts that exactly one
        // text was stored.
        val text = peer.sharedTextRepository.getAll().first().single()
        assertEquals("hello there", text.text)
        assertEquals(hereUid, text.clientUid)
        // The peer's seat records who last sent to it, here this device.
        assertEquals(hereUid, peer.seat.sender.value?.clientUid)
    }

    @Test
    fun aTransferRequestWaitsForApprovalOnBothDevices() = test {
        // The items are read from a separate outbox folder, not from the peer's folder, because
        // this device is the one sending here.
        val outbox = folder.newFolder("outbox")
        // UNDISPATCHED starts collecting immediately, up to the first suspension, so the collector
        // is subscribed before the request goes out. If transferRequests does not replay, a lazily
        // started collector could miss the emission.
        val announced = async(start = CoroutineStart.UNDISPATCHED) { peer.seat.transferRequests.first() }
        // Asks the peer to take transfer 7, with items 1 and 2.
        val outgoing = here.transferTaskRepository.requestTransfer(
            peer.address,
            listOf(offer(7, 1, "a.txt", "one".toByteArray(), from = outbox), offer(7, 2, "b.txt", "two".toByteArray(), from = outbox)),
        )

        assertEquals(Type.Outgoing, outgoing.direction)
        // Only the request has been made: the sender's record is neither accepted nor rejected.
        assertFalse(here.transferRepository.getTransfer(7)!!.run { accepted || rejected })
        val incoming = peer.transferRepository.getTransfer(7)!!
        // The transfer announced on the peer's seat is the same record the peer stored.
        assertEquals(incoming, announced.await())
        assertEquals(hereUid, peer.seat.sender.value?.clientUid)
        assertEquals(Type.Incoming, incoming.direction)
        assertEquals(hereUid, incoming.clientUid)
        // The incoming transfer is pointed at the peer's storage folder, given as an absolute
        // path.
        assertEquals(peer.fileRepository.getStorageFolder().absolutePath, incoming.location)
        assertFalse(incoming.accepted || incoming.rejected)
        // Items are listed on the peer in the order they were sent.
        assertEquals(listOf("a.txt", "b.txt"), peer.transferRepository.getTransferItemsDirect(7).map { it.itemName })
    }

    @Test
    fun anAcceptedTransferMovesEveryItemIntoTheStorageFolder() = test {
        // Transfer 8 carries "first" (5 bytes) and "second" (6 bytes).
        val incoming = requestHere(offer(8, 1, "a.txt", "first".toByteArray()), offer(8, 2, "b.txt", "second".toByteArray()))

        // accept returns the receiving task. Joining its job waits only for this device's side to
        // finish.
        val task = here.transferTaskRepository.accept(incoming)
        task.job.join()
        // The peer's task is awaited as well, so that both databases are settled before the
        // checks.
        awaitPeerIdle()

        assertEquals("first", File(storage, "a.txt").readText())
        assertEquals("second", File(storage, "b.txt").readText())
        // Both ends must agree: every item is Done and the transfer is marked accepted.
        for (end in listOf(here.transferRepository, peer.transferRepository)) {
            assertEquals(listOf(State.Done, State.Done), end.getTransferItemsDirect(8).map { it.state })
            assertTrue(end.getTransfer(8)!!.accepted)
        }
        with(task.state.value) {
            // The total is 5 + 6 = 11 bytes. When the run has finished, progress has reached the
            // total and ongoing still names the last item moved.
            assertEquals(11L, total)
            assertEquals(total, progress)
            assertFalse(running)
            assertEquals("b.txt", ongoing)
            assertTrue(averageSpeed > 0)
        }
    }

    @Test
    fun theTaskPlugRunsWhileTasksRunAndReceivedMediaIsScanned() = test {
        // The content is just the bytes 0 to 63 under an image mime type. The test checks only the
        // service that was started and the path passed to the scanner.
        val incoming = requestHere(offer(9, 1, "photo.png", ByteArray(64) { it.toByte() }, "image/png"))

        here.transferTaskRepository.accept(incoming).job.join()

        // Robolectric keeps a record of started services. TaskService must be among them after a
        // run.
        assertEquals(TaskService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // Robolectric records the paths handed to scanFile. The received file must be one of them.
        assertTrue(File(storage, "photo.png").path in ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    fun aRejectedTransferIsToldToTheSenderAndCannotBeStarted() = test {
        // Transfer 10, with one item.
        val incoming = requestHere(offer(10, 1, "a.txt", "one".toByteArray()))

        // Rejecting on this device updates the sender's record, which is read back from the peer
        // on the next line.
        here.transferTaskRepository.reject(incoming)
        val outgoing = peer.transferRepository.getTransfer(10)!!
        assertTrue(outgoing.rejected)

        // The peer may still try to start the rejected transfer. The job completes, but the item
        // stays Pending and no file appears here.
        peer.transferTaskRepository.start(outgoing).job.join()
        assertEquals(State.Pending, peer.transferRepository.getTransferItemsDirect(10).single().state)
        assertFalse(File(storage, "a.txt").exists())
    }

    @Test
    fun aStoppedTransferKeepsItsItemsAndMovesOnlyTheRestWhenStartedAgain() = test {
        // The second item is read from a pipe, so the run waits there until the test feeds it.
        val pipe = File(peer.folder, "pipe.bin")
        // mkfifo must exist on the host and exit with 0. Opening a FIFO for reading blocks until a
        // writer opens it, and that is what holds the peer on the second item.
        assertEquals(0, ProcessBuilder("mkfifo", pipe.path).start().waitFor())
        // 6 bytes.
        val bytes = "piped!".toByteArray()
        // The pipe item is built by hand rather than with offer, because offer writes the file's
        // bytes, and writing to a FIFO with no reader would block.
        val incoming = requestHere(
            offer(11, 1, "a.txt", "first".toByteArray()),
            UTransferItem(11, 2, "pipe.bin", "application/octet-stream", bytes.size.toLong(), null, Type.Outgoing, pipe.path),
        )

        val task = here.transferTaskRepository.accept(incoming)
        // Waits for the peer's task to appear, then for its state to name pipe.bin. By then a.txt
        // has been moved and the peer is blocked on the pipe.
        peer.taskRepository.activeTasks.first { it.isNotEmpty() }.single().state.first { it.ongoing == "pipe.bin" }
        // Stopping from the receiving side leaves the finished item Done and marks the unfinished
        // one Interrupted.
        here.transferTaskRepository.stop(incoming)
        task.job.join()
        assertEquals(listOf(State.Done, State.Interrupted), here.transferRepository.getTransferItemsDirect(11).map { it.state })
        // The peer, still opening the pipe, then finds the connection gone.
        thread(isDaemon = true) { pipe.writeBytes(bytes) }
        awaitPeerIdle()

        // Restarts the same transfer. Only the interrupted item is expected to move this time.
        val again = here.transferTaskRepository.start(incoming)
        // Each open of the FIFO needs its own writer, so the second run is fed by a fresh thread.
        thread(isDaemon = true) { pipe.writeBytes(bytes) }
        again.job.join()
        awaitPeerIdle()
        // The new run's total is 6 bytes, the pipe item alone. The 5 bytes of a.txt are not moved
        // again.
        assertEquals(bytes.size.toLong(), again.state.value.total)
        assertArrayEquals(bytes, File(storage, "pipe.bin").readBytes())
        for (end in listOf(here.transferRepository, peer.transferRepository)) {
            assertEquals(listOf(State.Done, State.Done), end.getTransferItemsDirect(11).map { it.state })
        }
    }

    @Test
    fun aPeersPictureIsFetchedWhenNewAndRemovedWhenDeleted() = test {
        // The peer's own profile, whose picture is changed during this test.
        val user = peer.userDataRepository
        // Waits for the picture change [change] makes to be saved with its revision.
        suspend fun picture(change: () -> Unit) = user.clientFlow.value.clientRevisionOfPicture.let { before ->
            change()
            user.clientFlow.first { it.clientRevisionOfPicture != before }
        }
        // Writes a width × height PNG into the peer's folder and sets it as the peer's picture.
        suspend fun pick(width: Int, height: Int) = picture {
            val file = File(peer.folder, "picked.png")
            file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            user.setPicture(Uri.fromFile(file))
        }
        // The file where this device keeps the peer's picture. It is compared against the peer's
        // own picture file after each exchange.
        val kept = pictureFileOf(app, peerUid, false)

        // The peer's picture is sent when it dials this device, and fetched when this device dials it.
        pick(600, 400)
        // The peer dials this device, which carries the 600 × 400 picture across.
        peer.transferTaskRepository.sendText(Peer.addressOf(app), "first")
        assertArrayEquals(user.getPictureFile().readBytes(), kept.readBytes())
        // A picture of a different size gives different bytes, so the next comparison shows that a
        // fresh fetch happened.
        pick(300, 300)
        // This time this device dials the peer and fetches the new picture.
        here.transferTaskRepository.sendText(peer.address, "second")
        assertArrayEquals(user.getPictureFile().readBytes(), kept.readBytes())

        // Deletes the peer's picture. The change is seen through a new revision, like a new pick.
        picture { user.deletePicture() }
        peer.transferTaskRepository.sendText(Peer.addressOf(app), "third")
        // After the next contact, the copy kept here has been removed.
        assertFalse(kept.exists())
    }

    @Test
    fun aDeviceNotListeningIsReportedAndNothingIsRecorded() = test {
        // A port from Peer.freePort that nothing in this test binds.
        val nobody = InetSocketAddress(InetAddress.getLoopbackAddress(), Peer.freePort())

        // Sending a text and requesting a transfer both throw IOException when nothing listens.
        assertThrows<IOException> { here.transferTaskRepository.sendText(nobody, "hello") }
        assertThrows<IOException> {
            peer.transferTaskRepository.requestTransfer(nobody, listOf(offer(12, 1, "a.txt", "one".toByteArray())))
        }
        // The failed request leaves no transfer 12 on the sending peer.
        assertNull(peer.transferRepository.getTransfer(12))
    }

    @Test
    fun aBlockedClientIsRefused() = test {
        // The first text makes this device a client of the peer, so there is a record to block.
        here.transferTaskRepository.sendText(peer.address, "first")
        // Blocking is done by saving a copy of the record with clientBlocked set.
        peer.clientRepository.update(peer.clientRepository.get(hereUid)!!.copy(clientBlocked = true))

        // A blocked client's next send fails on the sending side with IOException.
        assertThrows<IOException> { here.transferTaskRepository.sendText(peer.address, "second") }
        // Only the text sent before the block is stored.
        assertEquals(listOf("first"), peer.sharedTextRepository.getAll().first().map { it.text })
    }

    /**
     * reified lets the `is T` check run at runtime. Because the function is inline, its block can
     * call suspend functions from inside a test coroutine.
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            // Any other throwable, including an assertion failure inside the block, is rethrown
            // unchanged.
            if (e is T) return
            throw e
        }
        // Reached only when the block finished without throwing.
        throw AssertionError("${T::class.java.simpleName} expected")
    }
}
