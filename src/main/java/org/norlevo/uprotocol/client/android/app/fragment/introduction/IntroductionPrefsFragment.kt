package org.norlevo.uprotocol.client.android.app.fragment.introduction

import android.os.Bundle
import android.text.InputType

import androidx.preference.EditTextPreference

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory

/**
 * The last page of the first-run flow: the settings worth a look before the first use.
 */
@AndroidEntryPoint
class IntroductionPrefsFragment : Hilt_IntroductionPrefsFragment() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_introduction, rootKey)
        findPreference<EditTextPreference>(MainConnectionFactory.KEY_TRANSPORT_PORT)?.setOnBindEditTextListener {
            it.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }
}
