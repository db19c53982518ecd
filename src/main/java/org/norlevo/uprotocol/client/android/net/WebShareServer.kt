/*
 * Runs an HTTP server (NanoHTTPD) that lets a browser list and download a fixed list of
 * WebTransfer entries. entryOf builds those entries from selected items before the server exists.
 * serve handles each request: an empty path returns an HTML page whose links are positions in
 * entries, and a numeric path streams that entry through the content resolver. Because links are
 * list positions, the page and the download lookup must see the same order. Each download is
 * passed to onServed with a fresh timestamp.
 */
package org.norlevo.uprotocol.client.android.net

import android.content.Context
import android.content.pm.PackageInfo
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap

import fi.iki.elonen.NanoHTTPD

import java.io.File
import java.net.URLEncoder

import org.norlevo.uprotocol.client.android.data.AudioRepository
import org.norlevo.uprotocol.client.android.data.ImageRepository
import org.norlevo.uprotocol.client.android.data.VideoRepository
import org.norlevo.uprotocol.client.android.database.model.WebTransfer

/**
 * Serves [entries] to browsers on [port] (all addresses): "/" is a page of links, "/<n>" downloads the
 * n-th entry, which [onServed] gets to record.
 */
class WebShareServer(
    private val context: Context,
    port: Int,
    private val entries: List<WebTransfer>,
    private val onServed: (WebTransfer) -> Unit,
) : NanoHTTPD(port) {
    override fun serve(session: IHTTPSession): Response {
        // Trimming slashes at both ends makes "/", "" and "//" all the index page, and makes "/3/"
        // the same as "/3".
        val path = session.uri.trim('/')
        if (path.isEmpty()) {
            // Names are HTML-escaped so characters such as < or & show as text; link targets are
            // indices, so the third entry links to "/2".
            val links = entries.indices.joinToString("") { "<li><a href=\"/$it\">${TextUtils.htmlEncode(entries[it].name)}</a></li>" }
            return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><ul>$links</ul></body></html>")
        }
        // Anything that is not an in-range decimal index gets a 404, such as "/abc", "/-1"
        // (getOrNull(-1) is null) or "/5" with five entries.
        val entry = path.toIntOrNull()?.let { entries.getOrNull(it) }
            ?: return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        // Chunked: a media store's size may not match the bytes.
        val response = newChunkedResponse(Response.Status.OK, entry.mimeType, context.contentResolver.openInputStream(Uri.parse(entry.uri)))
        // URLEncoder turns spaces into "+", which this percent-encoded parameter would read as a
        // literal plus, so "my file.pdf" becomes "my%20file.pdf".
        response.addHeader("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(entry.name, "UTF-8").replace("+", "%20"))
        // The entry is reported when the response is built, before any bytes go out, so a download
        // the browser drops is still recorded.
        onServed(entry.copy(dateCreated = System.currentTimeMillis()))
        return response
    }

    companion object {
        /** What a selected [item] is served as, or null for folders and anything else not servable. */
        fun entryOf(context: Context, item: Any): WebTransfer? = when (item) {
            is PackageInfo -> item.applicationInfo?.let {
                // An app is served as its installed APK at sourceDir and named after its label, so
                // an app labelled Notes downloads as "Notes.apk".
                val apk = File(it.sourceDir)
                WebTransfer(uri = Uri.fromFile(apk).toString(), name = "${it.loadLabel(context.packageManager)}.apk",
                    mimeType = "application/vnd.android.package-archive", size = apk.length())
            }
            is File -> if (item.isFile) WebTransfer(uri = Uri.fromFile(item).toString(), name = item.name, size = item.length(),
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(item.extension.lowercase()) ?: "application/octet-stream") else null
            is ImageRepository.Image -> WebTransfer(uri = item.uri.toString(), name = item.name, mimeType = item.mimeType, size = item.size)
            is AudioRepository.Song -> WebTransfer(uri = item.uri.toString(), name = item.name, mimeType = item.mimeType, size = item.size)
            is VideoRepository.Video -> WebTransfer(uri = item.uri.toString(), name = item.name, mimeType = item.mimeType, size = item.size)
            else -> null
        }
    }
}
