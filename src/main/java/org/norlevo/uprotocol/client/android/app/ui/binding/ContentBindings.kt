/*
 * Data-binding adapters that fill ImageViews with client pictures and transfer item thumbnails. A
 * client picture is read from a file under filesDir: this device's own picture or a peer's, keyed
 * by uid. If that file is missing or fails to decode, a coloured circle with the nickname's
 * initial is drawn instead. Image thumbnails are read from a content or file URI, or from a plain
 * path. Decoding happens synchronously inside the adapter and is downsampled by powers of two. Any
 * failure gives null, which falls back to a placeholder or the file icon.
 */
package org.norlevo.uprotocol.client.android.app.ui.binding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferItemContent
import org.norlevo.uprotocol.client.android.data.UserDataRepository
import org.norlevo.uprotocol.core.protocol.Client
import java.io.File
import java.io.InputStream

/**
 * The minimum side, in pixels, that downsampling keeps for a picture.
 */
private const val PICTURE_SIZE = 256

/**
 * Side length in pixels of the generated placeholder bitmap.
 */
private const val PLACEHOLDER_SIZE = 128

/** Placeholder colours, picked by the client's uid so a client keeps its colour. */
private val PLACEHOLDER_COLORS = intArrayOf(
    0xFF5C6BC0.toInt(), 0xFF26A69A.toInt(), 0xFFEF5350.toInt(), 0xFFAB47BC.toInt(),
    0xFF42A5F5.toInt(), 0xFF66BB6A.toInt(), 0xFFFFA726.toInt(), 0xFF8D6E63.toInt(),
)

/**
 * Overloads share the attribute; data binding picks one by the static type of the bound
 * expression.
 */
@BindingAdapter("clientPicture")
fun loadClientPictureFrom(imageView: ImageView, clientContent: ClientContent?) {
    loadPictureOfClient(imageView, clientContent?.client)
}

/**
 * Null clears the image so a recycled view does not keep an old picture.
 */
@BindingAdapter("clientPicture")
fun loadClientPictureFrom(imageView: ImageView, transferDetailContent: TransferDetailContent?) {
    if (transferDetailContent == null) {
        imageView.setImageDrawable(null)
        return
    }
    // Always treated as a peer, so the picture comes from the clientpictures directory.
    showPicture(imageView, transferDetailContent.clientUid, transferDetailContent.clientNickname, false)
}

/** Serves core clients and DefaultClient alike. */
@BindingAdapter("pictureOf")
fun loadPictureOfClient(imageView: ImageView, client: Client?) {
    if (client == null) {
        imageView.setImageDrawable(null)
        return
    }
    // clientLocal chooses between this device's own picture file and the peer directory.
    showPicture(imageView, client.clientUid, client.clientNickname, client.clientLocal)
}

/** An image item's own picture when its bytes are here, else a file placeholder. */
@BindingAdapter("thumbnailOf")
fun loadThumbnailOf(imageView: ImageView, transferItemContent: TransferItemContent?) {
    // Null clears the image so a reused view does not show a stale picture.
    if (transferItemContent == null) {
        imageView.setImageDrawable(null)
        return
    }
    val location = transferItemContent.location
    // Only items with a location and an image MIME type are decoded; others get the file icon
    // straight away.
    val thumbnail = if (location != null && transferItemContent.mimeType.startsWith("image/")) {
        decodeSampled(PICTURE_SIZE) { openLocation(imageView.context, location) }
    } else null

    // Null here also covers a missing file or a failed decode.
    if (thumbnail != null) imageView.setImageBitmap(thumbnail)
    else imageView.setImageResource(R.drawable.round_insert_drive_file_24)
}

/**
 * The stored picture of a client: this device's own profile picture, or the one a peer sent.
 */
fun pictureFileOf(context: Context, clientUid: String, local: Boolean): File =
    if (local) File(context.filesDir, UserDataRepository.PICTURE_FILE) else File(File(context.filesDir, "clientpictures"), clientUid)

private fun showPicture(imageView: ImageView, clientUid: String, nickname: String, local: Boolean) {
    // isFile is false when no picture has been stored, which skips decoding.
    val file = pictureFileOf(imageView.context, clientUid, local)
    val picture = if (file.isFile) decodeSampled(PICTURE_SIZE) { file.inputStream() } else null
    imageView.setImageBitmap(picture ?: placeholderPicture(nickname, clientUid))
}

/**
 * content: and file: strings go through the ContentResolver. Anything else is taken as a
 * filesystem path, and a missing file gives null.
 */
private fun openLocation(context: Context, location: String): InputStream? =
    if (location.startsWith("content:") || location.startsWith("file:")) {
        context.contentResolver.openInputStream(Uri.parse(location))
    } else {
        File(location).takeIf { it.isFile }?.inputStream()
    }

/** Decodes the image [open] reads, scaled down by powers of two to about [maxSize] pixels. */
internal fun decodeSampled(maxSize: Int, open: () -> InputStream?): Bitmap? = try {
    // inJustDecodeBounds reads only the dimensions; no pixels are allocated.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // If open returns null, the bounds stay unset and the loop below does not run.
    open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sampleSize = 1
    // The loop halves while both sides would still reach maxSize. For 2000x1500 and 256: at 1 the
    // halves are 1000 and 750, so 2; at 2 they are 500 and 375, so 4; at 4, 250 is under 256, so
    // it stops and decodes at 500x375.
    while (bounds.outWidth / (sampleSize * 2) >= maxSize && bounds.outHeight / (sampleSize * 2) >= maxSize) {
        sampleSize *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
    // The stream is opened again because the bounds pass consumed the first one, so open must
    // return a fresh stream on each call.
    open()?.use { BitmapFactory.decodeStream(it, null, options) }
} catch (e: Exception) {
    // Any exception, whether I/O, permission or decode, becomes null, so the caller falls back.
    null
}

/** A solid circle in the client's colour with the first letter of its nickname. */
private fun placeholderPicture(nickname: String, key: String): Bitmap {
    val bitmap = Bitmap.createBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val center = PLACEHOLDER_SIZE / 2f
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // floorMod keeps the index in 0..7 even for a negative hashCode, and the same uid always gets
    // the same colour.
    paint.color = PLACEHOLDER_COLORS[Math.floorMod(key.hashCode(), PLACEHOLDER_COLORS.size)]
    canvas.drawCircle(center, center, center, paint)

    paint.color = Color.WHITE
    // Text is half the circle's diameter.
    paint.textSize = PLACEHOLDER_SIZE * 0.5f
    paint.textAlign = Paint.Align.CENTER
    // A blank nickname gives "?"; uppercase on a Char returns a String, which drawText takes.
    val initial = nickname.trim().firstOrNull()?.uppercase() ?: "?"
    // ascent is negative and descent positive, so subtracting their mean moves the baseline down
    // by half the glyph height, centring the letter vertically.
    canvas.drawText(initial, center, center - (paint.descent() + paint.ascent()) / 2, paint)
    return bitmap
}
