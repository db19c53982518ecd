/*
 * Peer builds a second device inside the test process by wiring the app's repositories, transport
 * seat, task repository and services by hand. Its context wrapper sends shared preferences, files
 * and external storage to the peer's own names and folder. The database is in memory, and the port
 * is chosen free at start. The init block sets the port and nickname before services.start(), so
 * the services start with them in place. close stops the services, cancels the scope and then
 * closes the database. address and addressOf give the loopback socket address at the port a
 * context's settings hold.
 */
package org.norlevo.uprotocol.client.android.protocol

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.norlevo.uprotocol.client.android.core.Services
import org.norlevo.uprotocol.client.android.core.Task
import org.norlevo.uprotocol.client.android.core.task.TransferParams
import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.data.OnlineClientRepository
import org.norlevo.uprotocol.client.android.data.SecureRepository
import org.norlevo.uprotocol.client.android.data.SharedTextRepository
import org.norlevo.uprotocol.client.android.data.TaskRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.data.TransferTaskRepository
import org.norlevo.uprotocol.client.android.data.UserDataRepository
import org.norlevo.uprotocol.client.android.database.AppDatabase
import org.norlevo.uprotocol.client.android.di.CoreModule
import org.norlevo.uprotocol.client.android.media.MediaService
import org.norlevo.uprotocol.client.android.net.NsdService
import org.norlevo.uprotocol.core.TransportSession
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Optional

/**
 * A second device in the test's process: the app's transport classes joined by hand as the
 * component joins them, over their own in-memory database, preferences, files and port.
 */
class Peer(app: Context, val folder: File, nickname: String) {
    /**
     * Returns itself as the application context, so code that asks for the application context
     * still gets these overrides.
     */
    val context: Context = object : ContextWrapper(app) {
        override fun getApplicationContext(): Context = this

        // Every preferences name gets the "peer_" prefix, so the peer never shares a file with the
        // app.
        override fun getSharedPreferences(name: String?, mode: Int): SharedPreferences =
            super.getSharedPreferences("peer_$name", mode)

        override fun getFilesDir(): File = File(folder, "files").apply { mkdirs() }

        override fun getExternalFilesDir(type: String?): File = File(folder, "storage").apply { mkdirs() }
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the peer's other work. close cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * In memory, so the peer's data is gone once close shuts the database.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    val clientRepository = ClientRepository(database.clientDao(), database.clientAddressDao())

    val sharedTextRepository = SharedTextRepository(database.sharedTextDao())

    val fileRepository = FileRepository(context, database.safFolderDao())

    val transferRepository = TransferRepository(context, fileRepository, database.transferDao(), database.transferItemDao())

    val userDataRepository = UserDataRepository(context, scope, CoreModule.CoreImpl())

    val persistenceProvider = DefaultPersistenceProvider(
        context, clientRepository, userDataRepository, SecureRepository(context), transferRepository
    )

    /**
     * Passes Optional.empty() as its third argument.
     */
    val taskRepository = TaskRepository(context, scope, Optional.empty())

    private val connectionFactory = MainConnectionFactory(context)

    private val transportRegistry = DefaultTransportRegistry(context)

    /**
     * Builds each transfer operation over the peer's own repositories and transport registry.
     */
    private val transferOperationFactory = object : DefaultTransferOperation.Factory {
        override fun create(
            transferParams: TransferParams,
            state: MutableStateFlow<Task.State>,
            cancellationCallback: () -> Unit,
        ) = DefaultTransferOperation(
            context, MediaService(context), transferRepository, transportRegistry, transferParams, state, cancellationCallback
        )
    }

    val seat = DefaultTransportSeat(
        context, fileRepository, persistenceProvider, sharedTextRepository, taskRepository,
        transferOperationFactory, transferRepository, transportRegistry,
    )

    val transferTaskRepository = TransferTaskRepository(
        context, scope, clientRepository, connectionFactory, persistenceProvider, taskRepository,
        transferOperationFactory, transferRepository, seat,
    )

    private val services = Services(
        context,
        MediaService(context),
        NsdService(context, scope, connectionFactory, OnlineClientRepository(), persistenceProvider, transportRegistry),
        taskRepository,
        TransportSession(connectionFactory, persistenceProvider, seat),
    )

    init {
        // Stored through the wrapper, so the port lands in the peer's prefixed preferences, where
        // MainConnectionFactory reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt(MainConnectionFactory.KEY_TRANSPORT_PORT, freePort()).commit()
        userDataRepository.setNickname(nickname)
        // Called last, once the port and nickname are set.
        services.start()
    }

    /**
     * Read from the settings on each access.
     */
    val address: InetSocketAddress
        get() = addressOf(context)

    /**
     * Services stop first, then the scope is cancelled, and the database is closed last, so no
     * running service or coroutine is left using it.
     */
    fun close() {
        services.stop()
        scope.cancel()
        database.close()
    }

    companion object {
        /**
         * Port 0 lets the system pick an unused port. The socket is closed at once, leaving the
         * number for the peer's server to bind.
         */
        fun freePort(): Int = ServerSocket(0).use { it.localPort }

        /** Where the device of [context] listens: loopback, at the port of its settings. */
        fun addressOf(context: Context) =
            InetSocketAddress(InetAddress.getLoopbackAddress(), MainConnectionFactory.getTransportPort(context))
    }
}
