package org.norlevo.uprotocol.client.android.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.TransferDao
import org.norlevo.uprotocol.client.android.database.TransferItemDao
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.TransferDetail
import org.norlevo.uprotocol.client.android.database.model.UTransferItem
import org.norlevo.uprotocol.core.transfer.TransferItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransferRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileRepository: FileRepository,
    private val transferDao: TransferDao,
    private val transferItemDao: TransferItemDao,
) {
    /** The latest first. */
    fun getTransferDetails(): Flow<List<TransferDetail>> = transferDao.getDetails(TransferItem.State.Done)

    fun getTransferDetail(id: Long): Flow<TransferDetail?> = transferDao.getDetail(id, TransferItem.State.Done)

    /** By peer or item name; [pattern] is a LIKE pattern. */
    fun searchTransferDetails(pattern: String): Flow<List<TransferDetail>> =
        transferDao.searchDetails(pattern, TransferItem.State.Done)

    suspend fun getTransfer(id: Long): Transfer? = transferDao.get(id)

    suspend fun insert(transfer: Transfer) = transferDao.insert(transfer)

    suspend fun update(transfer: Transfer) = transferDao.update(transfer)

    /** Its items go with it; files already received stay. */
    suspend fun delete(transfer: Transfer) = transferDao.delete(transfer)

    fun getTransferItems(groupId: Long): Flow<List<UTransferItem>> = transferItemDao.getAll(groupId)

    suspend fun getTransferItemsDirect(groupId: Long): List<UTransferItem> = transferItemDao.getAllDirect(groupId)

    suspend fun getTransferItem(groupId: Long, id: Long): UTransferItem? = transferItemDao.get(groupId, id)

    /**
     * What a run of the transfer moves: every item not done yet. Both sides take the same rule, so an
     * item failed on one side is asked for again (or served again) whichever side recovers it.
     */
    suspend fun getItemsToMove(groupId: Long): List<UTransferItem> = transferItemDao.getAllDirect(groupId)
        .filter { it.state != TransferItem.State.Done }

    /** The transfer must be saved first. */
    suspend fun insert(items: List<UTransferItem>) = transferItemDao.insert(items)

    suspend fun update(item: UTransferItem) = transferItemDao.update(item)
}
