/*
 * Lists, records and deletes web transfers through WebTransferDao. The list is a Room Flow that
 * emits again whenever the webTransfer table changes.
 */
package org.norlevo.uprotocol.client.android.data

import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.WebTransferDao
import org.norlevo.uprotocol.client.android.database.model.WebTransfer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebDataRepository @Inject constructor(
    private val webTransferDao: WebTransferDao,
) {
    /** The latest first. */
    fun getAll(): Flow<List<WebTransfer>> = webTransferDao.getAll()

    /** Returns the id given to the transfer. */
    suspend fun insert(webTransfer: WebTransfer): Long = webTransferDao.insert(webTransfer)

    /**
     * Room deletes the row matching the primary key.
     */
    suspend fun delete(webTransfer: WebTransfer) = webTransferDao.delete(webTransfer)
}
