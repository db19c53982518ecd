package org.norlevo.uprotocol.client.android.app.activity

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PackageInstallerViewModel

/**
 * Installs an APK opened with this app (a received one, say). The view model is not in Hilt's
 * map: it needs the APK's Uri, so it is built through the injected factory.
 */
@AndroidEntryPoint
class PackageInstallerActivity : Hilt_PackageInstallerActivity() {
    @Inject
    lateinit var factory: PackageInstallerViewModel.Factory

    private lateinit var apkUri: Uri

    private val viewModel: PackageInstallerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(apkUri) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a package there is nothing to show.
        apkUri = intent.data ?: run {
            finish()
            return
        }

        setContentView(R.layout.layout_package_installer)
        ActivityCompat.requireViewById<TextView>(this, R.id.packageText).text = viewModel.apkUri.lastPathSegment
        ActivityCompat.requireViewById<Button>(this, R.id.cancelButton).setOnClickListener { finish() }
    }
}
