/*
 * Passes shared-text reads and writes straight to SharedTextDao and adds nothing of its own. The
 * Flows come from Room and emit again whenever the sharedText table changes.
 */
package org.norlevo.uprotocol.client.android.data

import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.SharedTextDao
import org.norlevo.uprotocol.client.android.database.model.SharedText
import javax.inject.Inject

class SharedTextRepository @Inject constructor(
    private val sharedTextDao: SharedTextDao,
) {
    /** The last modified first. */
    fun getAll(): Flow<List<SharedText>> = sharedTextDao.getAll()

    /**
     * Null when no row has this id.
     */
    suspend fun get(id: Int): SharedText? = sharedTextDao.get(id)

    /** [pattern] is a LIKE pattern. */
    fun search(pattern: String): Flow<List<SharedText>> = sharedTextDao.search(pattern)

    /** Returns the id given to the text. */
    suspend fun insert(sharedText: SharedText): Long = sharedTextDao.insert(sharedText)

    /**
     * Room matches the row by the entity's primary key. A text whose row is gone changes nothing
     * and raises no error.
     */
    suspend fun update(sharedText: SharedText) = sharedTextDao.update(sharedText)

    suspend fun delete(sharedText: SharedText) = sharedTextDao.delete(sharedText)
}
