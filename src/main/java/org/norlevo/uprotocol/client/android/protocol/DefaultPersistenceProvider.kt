package org.norlevo.uprotocol.client.android.protocol

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.runBlocking
import org.norlevo.uprotocol.client.android.app.ui.binding.pictureFileOf
import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.SecureRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.data.UserDataRepository
import org.norlevo.uprotocol.client.android.database.model.ClientAddress
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.Client
import org.norlevo.uprotocol.core.transfer.TransferItem
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The protocol's storage, over the app's repositories. The protocol calls from its connection
 * threads, so blocking on the database here is fine.
 */
class DefaultPersistenceProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientRepository: ClientRepository,
    private val userDataRepository: UserDataRepository,
    private val secureRepository: SecureRepository,
    private val transferRepository: TransferRepository,
) : PersistenceProvider {
    // The database keeps hosts only: ports are learned while the app runs, and a peer not heard
    // from since is dialed at the port from the settings.
    private val ports = ConcurrentHashMap<String, Int>()

    override fun getClient(): Client = userDataRepository.clientFlow.value

    override fun getClientFor(uid: String): Client? = runBlocking { clientRepository.get(uid) }

    override fun createClientFor(
        uid: String,
        nickname: String,
        manufacturer: String,
        product: String,
        versionName: String,
        versionCode: Int,
        protocolVersion: Int,
        revisionOfPicture: Long,
    ): Client = DefaultClient(
        uid, nickname, manufacturer, product, versionName, versionCode, protocolVersion, revisionOfPicture,
        // This device dialing itself (e.g. by its own address) meets itself as a peer.
        clientLocal = uid == getClient().clientUid,
    )

    override fun createTransferItemFor(
        transferId: Long,
        id: Long,
        name: String,
        mimeType: String,
        size: Long,
        directory: String?,
        type: TransferItem.Type,
    ): TransferItem = UTransferItem(transferId, id, name, mimeType, size, directory, type)

    override fun persist(client: Client) = runBlocking {
        val known = clientRepository.get(client.clientUid)
        clientRepository.insert(
            DefaultClient(
                client.clientUid, client.clientNickname, client.clientManufacturer, client.clientProduct,
                client.clientVersionName, client.clientVersionCode, client.clientProtocolVersion,
                client.clientRevisionOfPicture,
                clientLastUsageTime = System.currentTimeMillis(),
                // Only the user decides these, never what a peer says of itself.
                clientBlocked = known?.clientBlocked ?: false,
                clientTrusted = known?.clientTrusted ?: false,
                clientLocal = client.clientLocal,
            )
        )
    }

    override fun persistAddress(clientUid: String, address: InetSocketAddress) = runBlocking {
        ports[clientUid] = address.port
        clientRepository.insertAddress(ClientAddress(address.address?.hostAddress ?: return@runBlocking, clientUid))
    }

    override fun getAddressesOf(clientUid: String): List<InetSocketAddress> = runBlocking {
        val port = ports[clientUid] ?: MainConnectionFactory.getTransportPort(context)
        // Saved addresses are literals, so this looks nothing up on the network.
        clientRepository.getAddresses(clientUid).map { InetSocketAddress(InetAddress.getByName(it.address), port) }
    }

    override fun getPicture(): ByteArray? = userDataRepository.getPictureFile().takeIf { it.isFile }?.readBytes()

    override fun persistPicture(clientUid: String, picture: ByteArray?) {
        val file = pictureFileOf(context, clientUid, false)
        if (picture == null) file.delete() else file.apply { parentFile?.mkdirs() }.writeBytes(picture)
    }

    override fun isBlocked(clientUid: String): Boolean = getClientFor(clientUid)?.clientBlocked == true
}
