/*
 * Lists the device's music from the media store as Song values sorted by title, each with its own
 * content Uri. Querying and walking the cursor happen in queryMedia; this code picks the columns
 * and maps each row.
 */
package org.norlevo.uprotocol.client.android.data

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AudioRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /** The device's music, by title; call it off the main thread. */
    fun getSongs(): List<Song> {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // _ID must stay first, because queryMedia builds each item's Uri from column 0.
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
        )
        // Cursor indexes follow the projection order above, so a reordered projection needs these
        // indexes changed too; a missing name, type or title becomes an empty string, while artist
        // and album may stay null.
        return context.queryMedia(uri, projection, MediaStore.Audio.Media.TITLE) { cursor, itemUri ->
            Song(
                cursor.getLong(0), cursor.getString(1) ?: "", cursor.getString(2) ?: "", cursor.getLong(3), cursor.getString(4) ?: "",
                cursor.getString(5), cursor.getString(6), itemUri,
            )
        }
    }

    data class Song(
        val id: Long,
        val name: String,
        val mimeType: String,
        val size: Long,
        val title: String,
        val artist: String?,
        val album: String?,
        val uri: Uri,
    )
}
