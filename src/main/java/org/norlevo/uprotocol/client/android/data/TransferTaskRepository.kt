package org.norlevo.uprotocol.client.android.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import org.norlevo.uprotocol.client.android.protocol.DefaultTransferOperation
import org.norlevo.uprotocol.core.TransportSeat
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.ConnectionFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Will start, accept, reject and stop transfers as tasks; those commands need the transfer
 * requests of the protocol, which the transport does not carry yet.
 */
@Singleton
class TransferTaskRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationScope: CoroutineScope,
    private val clientRepository: ClientRepository,
    private val connectionFactory: ConnectionFactory,
    private val persistenceProvider: PersistenceProvider,
    private val taskRepository: TaskRepository,
    private val transferOperationFactory: DefaultTransferOperation.Factory,
    private val transferRepository: TransferRepository,
    private val transportSeat: TransportSeat,
)
