package org.norlevo.uprotocol.client.android.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.core.Core
import javax.inject.Inject

/**
 * What the app tells about itself besides its work: the changelog so far.
 */
class ExtrasRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val core: Core,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getChangelog(): String = context.resources.openRawResource(R.raw.changelog).bufferedReader().use { it.readText() }

    /** Shown for this version; a newer version shows it again. */
    fun isChangelogShown(): Boolean = preferences.getInt(KEY_CHANGELOG_SHOWN_VERSION, -1) == core.versionCode

    fun declareChangelogShown() {
        preferences.edit().putInt(KEY_CHANGELOG_SHOWN_VERSION, core.versionCode).apply()
    }

    private companion object {
        const val PREFERENCES = "extras"

        const val KEY_CHANGELOG_SHOWN_VERSION = "changelog_shown_version"
    }
}
