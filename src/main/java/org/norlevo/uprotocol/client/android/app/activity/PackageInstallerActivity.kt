/*
 * Shows an APK's name, lets the user install it and reports the outcome. The Uri from the
 * launching intent is stored before the view model is first read, because the lazy factory needs
 * it. The view model's package and install states are combined into one block that sets the label,
 * the button and the status line. The installer's answer comes back as a new intent to this same
 * single-top activity, which passes it to the view model.
 */
package org.norlevo.uprotocol.client.android.app.activity

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.PackageInstallerViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.state.Status

/**
 * Installs an APK opened with this app (a received one, say). The view model is not in Hilt's
 * map: it needs the APK's Uri, so it is built through the injected factory.
 */
@AndroidEntryPoint
class PackageInstallerActivity : Hilt_PackageInstallerActivity() {
    /**
     * Filled during super.onCreate, so it is ready before the view model is first read.
     */
    @Inject
    lateinit var factory: PackageInstallerViewModel.Factory

    /**
     * Must be assigned before viewModel is first read, since the factory below reads it on
     * creation.
     */
    private lateinit var apkUri: Uri

    /**
     * The factory runs only when no view model is stored yet, so after a rotation the existing one
     * is reused and create is not called again.
     */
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
            // Finishing before setContentView; the return also means viewModel is never created.
            finish()
            return
        }

        setContentView(R.layout.layout_package_installer)
        val packageText = ActivityCompat.requireViewById<TextView>(this, R.id.packageText)
        val statusText = ActivityCompat.requireViewById<TextView>(this, R.id.statusText)
        val installButton = ActivityCompat.requireViewById<Button>(this, R.id.installButton)
        ActivityCompat.requireViewById<Button>(this, R.id.cancelButton).setOnClickListener { finish() }
        installButton.setOnClickListener {
            // Back to this screen, which is on top; mutable, as the installer adds its answer.
            val status = Intent(this, PackageInstallerActivity::class.java)
                .setAction(ACTION_INSTALL_STATUS)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Request code 0 with FLAG_UPDATE_CURRENT means every click reuses one PendingIntent
            // and replaces its extras.
            viewModel.install(
                PendingIntent.getActivity(
                    this, 0, status, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                ).intentSender
            )
        }

        // The block runs whenever either flow emits and uses the latest value of both. launchIn
        // ties collection to the activity's lifecycle scope, so it stops when the activity is
        // destroyed.
        combine(viewModel.packageState, viewModel.installState) { packageState, installState ->
            packageText.text = (packageState as? Status.Loaded)?.content ?: apkUri.lastPathSegment
            // Install is enabled only once the package has loaded, and only while no install state
            // exists yet or the last one is an error; any other install state disables it.
            installButton.isEnabled = packageState is Status.Loaded && (installState == null || installState is Status.Error)
            // An unreadable package takes precedence over any install message; a null result
            // clears the text.
            statusText.text = when {
                packageState is Status.Error -> getString(R.string.package_unreadable)
                installState is Status.Loaded -> installState.content
                installState is Status.Error -> installState.exception.message
                else -> null
            }
        }.launchIn(lifecycleScope)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents with other actions are ignored; an intent returned by the view model is started,
        // and a null result does nothing.
        if (intent.action == ACTION_INSTALL_STATUS) viewModel.onInstallStatus(intent)?.let(::startActivity)
    }

    private companion object {
        /**
         * Marks the intent built on each install click, so onNewIntent can tell it apart from
         * other intents.
         */
        const val ACTION_INSTALL_STATUS = "org.norlevo.uprotocol.client.android.action.INSTALL_STATUS"
    }
}
