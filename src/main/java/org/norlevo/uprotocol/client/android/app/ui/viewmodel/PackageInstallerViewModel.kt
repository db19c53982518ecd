package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.state.Status

/**
 * Installs the APK at [apkUri] through the system package installer. Built through [Factory]
 * because the Uri comes from the activity's intent.
 */
class PackageInstallerViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted val apkUri: Uri,
) : ViewModel() {
    // The archive parser and the installer session take a file, not a Uri.
    private val apkFile = File(context.cacheDir, "package.apk")

    /** The package's label and version; an error when the Uri is not a readable APK. */
    val packageState: StateFlow<Status> = flow<Status> {
        emit(Status.Loaded(readPackage()))
    }.catch { e ->
        emit(Status.Error(e))
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, Status.Loading)

    private val _installState = MutableStateFlow<Status?>(null)

    /** Null until asked to install, then loading until the installer answers (installed or error). */
    val installState: StateFlow<Status?> = _installState.asStateFlow()

    private fun readPackage(): String {
        val input = context.contentResolver.openInputStream(apkUri) ?: throw FileNotFoundException(apkUri.toString())
        input.use { apkFile.outputStream().use(it::copyTo) }
        val packageManager = context.packageManager
        val info = packageManager.getPackageArchiveInfo(apkFile.path, 0) ?: throw IOException("Not a package: $apkUri")
        // The label is a resource of the archive, which the parser does not locate.
        val appInfo = info.applicationInfo.apply { sourceDir = apkFile.path; publicSourceDir = apkFile.path }
        return context.getString(R.string.package_name_version, appInfo.loadLabel(packageManager), info.versionName)
    }

    /** Writes the copy into an installer session and commits it; the system answers [statusReceiver]. */
    fun install(statusReceiver: IntentSender) {
        _installState.value = Status.Loading
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val installer = context.packageManager.packageInstaller
                val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                installer.openSession(installer.createSession(params)).use { session ->
                    session.openWrite(apkFile.name, 0, apkFile.length()).use { output ->
                        apkFile.inputStream().use { it.copyTo(output) }
                        session.fsync(output)
                    }
                    session.commit(statusReceiver)
                }
            } catch (e: IOException) {
                _installState.value = Status.Error(e)
            }
        }
    }

    /** Takes the installer's answer; returns its confirmation screen when it asks the user first. */
    @Suppress("DEPRECATION")
    fun onInstallStatus(intent: Intent): Intent? {
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> return intent.getParcelableExtra(Intent.EXTRA_INTENT)
            PackageInstaller.STATUS_SUCCESS -> _installState.value = Status.Loaded(context.getString(R.string.package_installed))
            else -> _installState.value = Status.Error(IOException(intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)))
        }
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(uri: Uri): PackageInstallerViewModel
    }
}
