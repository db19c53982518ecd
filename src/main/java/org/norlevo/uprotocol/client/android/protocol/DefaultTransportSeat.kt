package org.norlevo.uprotocol.client.android.protocol

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import org.norlevo.uprotocol.client.android.data.FileRepository
import org.norlevo.uprotocol.client.android.data.SharedTextRepository
import org.norlevo.uprotocol.client.android.data.TaskRepository
import org.norlevo.uprotocol.client.android.data.TransferRepository
import org.norlevo.uprotocol.core.CommunicationBridge
import org.norlevo.uprotocol.core.TransportSeat
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import javax.inject.Inject

/**
 * What this device does with the peers that connect to it. For now it only notes where they
 * are; received texts and transfers come with the protocol's requests.
 */
class DefaultTransportSeat @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileRepository: FileRepository,
    private val persistenceProvider: PersistenceProvider,
    private val sharedTextRepository: SharedTextRepository,
    private val taskRepository: TaskRepository,
    private val transferOperationFactory: DefaultTransferOperation.Factory,
    private val transferRepository: TransferRepository,
    private val transportRegistry: TransportRegistry,
) : TransportSeat {
    override fun handleClientConnected(bridge: CommunicationBridge) {
        transportRegistry.register(bridge.remoteClient.clientUid, bridge.socket.inetAddress)
    }
}
