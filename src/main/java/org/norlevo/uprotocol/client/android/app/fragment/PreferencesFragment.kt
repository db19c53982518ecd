/*
 * Inflates the main preference screen from XML and makes the editors of two port settings numeric.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.text.InputType

import androidx.preference.EditTextPreference

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.binding.KEY_WEB_SHARE_PORT
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory

/**
 * The settings the app reads.
 */
@AndroidEntryPoint
class PreferencesFragment : Hilt_PreferencesFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_main, rootKey)
        // Only the dialog's keyboard changes: the value is still stored as a string, and a key
        // missing from the XML is skipped by the safe call.
        for (key in listOf(MainConnectionFactory.KEY_TRANSPORT_PORT, KEY_WEB_SHARE_PORT)) {
            findPreference<EditTextPreference>(key)?.setOnBindEditTextListener {
                it.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }
}
