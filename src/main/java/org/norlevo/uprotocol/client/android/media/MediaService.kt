package org.norlevo.uprotocol.client.android.media

import android.content.Context
import android.media.MediaScannerConnection
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class MediaService @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /** Lets galleries and players see a received file without waiting for the next full scan. */
    fun scan(file: File, mimeType: String?) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
    }
}
