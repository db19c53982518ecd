/*
 * Lists the device's videos from the MediaStore external video collection. queryMedia hands each
 * cursor row, with its item URI, to a mapper that builds a Video.
 */
package org.norlevo.uprotocol.client.android.data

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
        // Columns are read by position, so indices 0 to 4 must follow the projection order: id,
        // name, MIME type, size, modified date. A null name or type becomes an empty string.
        return context.queryMedia(uri, projection, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC") { cursor, itemUri ->
            Video(cursor.getLong(0), cursor.getString(1) ?: "", cursor.getString(2) ?: "", cursor.getLong(3), cursor.getLong(4), itemUri)
        }
    }

    /**
     * dateModified holds DATE_MODIFIED as MediaStore stores it, in seconds since the epoch, and
     * size is in bytes.
     */
    data class Video(
        val id: Long,
        val name: String,
        val mimeType: String,
        val size: Long,
        val dateModified: Long,
        val uri: Uri,
    )
}
