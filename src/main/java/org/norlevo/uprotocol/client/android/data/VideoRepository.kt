package org.norlevo.uprotocol.client.android.data

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VideoRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /** The device's videos, the latest first; call it off the main thread. */
    fun getVideos(): List<Video> {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED,
        )
        // No cursor when there is no media store (or no permission): nothing to show.
        val cursor = context.contentResolver.query(uri, projection, null, null, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC")
            ?: return emptyList()
        return cursor.use {
            List(it.count) { _ ->
                it.moveToNext()
                val id = it.getLong(0)
                Video(id, it.getString(1) ?: "", it.getString(2) ?: "", it.getLong(3), it.getLong(4), ContentUris.withAppendedId(uri, id))
            }
        }
    }

    data class Video(
        val id: Long,
        val name: String,
        val mimeType: String,
        val size: Long,
        val dateModified: Long,
        val uri: Uri,
    )
}
