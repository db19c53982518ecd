package org.norlevo.uprotocol.client.android.data

import android.content.ContentUris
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
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
        )
        // No cursor when there is no media store (or no permission): nothing to show.
        val cursor = context.contentResolver.query(uri, projection, null, null, MediaStore.Audio.Media.TITLE)
            ?: return emptyList()
        return cursor.use {
            List(it.count) { _ ->
                it.moveToNext()
                val id = it.getLong(0)
                Song(
                    id, it.getString(1) ?: "", it.getString(2) ?: "", it.getLong(3), it.getString(4) ?: "",
                    it.getString(5), it.getString(6), ContentUris.withAppendedId(uri, id),
                )
            }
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
