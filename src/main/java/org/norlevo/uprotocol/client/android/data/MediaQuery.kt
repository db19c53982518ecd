package org.norlevo.uprotocol.client.android.data

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * One row per item of a media store collection, each made by [row] from the cursor and the item's
 * own Uri; the first projected column must be the id. Call it off the main thread.
 */
internal fun <T> Context.queryMedia(uri: Uri, projection: Array<String>, sortOrder: String, row: (Cursor, Uri) -> T): List<T> {
    // No cursor when there is no media store (or no permission): nothing to show.
    val cursor = contentResolver.query(uri, projection, null, null, sortOrder) ?: return emptyList()
    return cursor.use {
        List(it.count) { _ ->
            it.moveToNext()
            row(it, ContentUris.withAppendedId(uri, it.getLong(0)))
        }
    }
}
