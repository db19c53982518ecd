package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import android.text.format.DateUtils
import java.util.Locale

private val UNITS = arrayOf("B", "kB", "MB", "GB", "TB", "PB")

/**
 * [bytes] as a short readable size ("12 B", "1.46 MB", "512 MB"), in decimal units, as
 * android.text.format.Formatter.formatFileSize shows it. That one needs a Context for its unit
 * strings, which the content classes do not have.
 */
fun readableSize(bytes: Long): String {
    var value = bytes.coerceAtLeast(0).toDouble()
    var unit = 0
    while (value >= 900 && unit < UNITS.lastIndex) {
        value /= 1000
        unit++
    }
    val number = when {
        unit == 0 || value >= 100 -> String.format(Locale.getDefault(), "%.0f", value)
        else -> String.format(Locale.getDefault(), "%.2f", value)
    }
    return "$number ${UNITS[unit]}"
}

/**
 * [time] as a day relative to now: "Today", "Yesterday", "2 days ago", then the date.
 */
fun readableDay(time: Long): String = DateUtils.getRelativeTimeSpanString(
    time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS
).toString()
