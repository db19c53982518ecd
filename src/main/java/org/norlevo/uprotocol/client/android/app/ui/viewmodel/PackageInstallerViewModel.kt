package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Installs the APK at [apkUri] through the system package installer. Built through [Factory]
 * because the Uri comes from the activity's intent.
 */
class PackageInstallerViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted val apkUri: Uri,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(uri: Uri): PackageInstallerViewModel
    }
}
