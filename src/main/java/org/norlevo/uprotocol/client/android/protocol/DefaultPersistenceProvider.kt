package org.norlevo.uprotocol.client.android.protocol

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.runBlocking
import org.norlevo.uprotocol.client.android.data.ClientRepository
import org.norlevo.uprotocol.client.android.data.SecureRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.client.android.data.UserDataRepository
import org.norlevo.uprotocol.client.android.database.model.ClientAddress
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.Client
import java.net.InetAddress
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

    override fun persistAddress(clientUid: String, address: InetAddress) = runBlocking {
        clientRepository.insertAddress(ClientAddress(address.hostAddress ?: return@runBlocking, clientUid))
    }

    override fun getAddressesOf(clientUid: String): List<InetAddress> = runBlocking {
        // Saved addresses are literals, so this looks nothing up on the network.
        clientRepository.getAddresses(clientUid).map { InetAddress.getByName(it.address) }
    }

    override fun isBlocked(clientUid: String): Boolean = getClientFor(clientUid)?.clientBlocked == true
}
