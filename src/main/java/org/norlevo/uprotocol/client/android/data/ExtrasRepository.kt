package org.norlevo.uprotocol.client.android.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONArray
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.LibraryLicenseContent
import org.norlevo.uprotocol.client.android.core.Core
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import javax.inject.Inject

/**
 * What the app tells about itself besides its work: the changelog, the licenses of the libraries it
 * ships and the last crash report.
 */
class ExtrasRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val core: Core,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val crashLogFile = File(context.filesDir, CRASH_LOG_FILE)

    fun getChangelog(): String = context.resources.openRawResource(R.raw.changelog).bufferedReader().use { it.readText() }

    /** Shown for this version; a newer version shows it again. */
    fun isChangelogShown(): Boolean = preferences.getInt(KEY_CHANGELOG_SHOWN_VERSION, -1) == core.versionCode

    fun declareChangelogShown() {
        preferences.edit().putInt(KEY_CHANGELOG_SHOWN_VERSION, core.versionCode).apply()
    }

    /**
     * Whether the changelog should open by itself: after an update whose changelog has not been shown.
     * A first install has nothing new to tell; it only records its version.
     */
    fun shouldShowChangelog(): Boolean {
        if (!preferences.contains(KEY_CHANGELOG_SHOWN_VERSION)) declareChangelogShown()
        return !isChangelogShown()
    }

    /** The libraries listed in res/raw/licenses.json, in its order. */
    fun getLibraryLicenses(): List<LibraryLicenseContent> {
        val json = context.resources.openRawResource(R.raw.licenses).bufferedReader().use { it.readText() }
        val libraries = JSONArray(json)
        return List(libraries.length()) { index ->
            val library = libraries.getJSONObject(index)
            LibraryLicenseContent(library.getString("name"), library.getString("license"), library.optString("url", null))
        }
    }

    /** The last crash report, or null when there is none. */
    fun getCrashLog(): String? = crashLogFile.takeIf { it.exists() }?.readText()

    /**
     * Writes the report of a crash over the previous one. It runs in the uncaught-exception handler,
     * so it writes synchronously: the process ends right after.
     */
    fun writeCrashLog(thread: Thread, throwable: Throwable) {
        val report = StringWriter()
        PrintWriter(report).use {
            it.println("${core.versionName} (${core.versionCode}), ${core.manufacturer} ${core.product}")
            it.println("Thread: ${thread.name}")
            throwable.printStackTrace(it)
        }
        crashLogFile.writeText(report.toString())
    }

    fun clearCrashLog() {
        crashLogFile.delete()
    }

    private companion object {
        const val PREFERENCES = "extras"

        const val KEY_CHANGELOG_SHOWN_VERSION = "changelog_shown_version"

        const val CRASH_LOG_FILE = "crash_log.txt"
    }
}
