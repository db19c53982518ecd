package org.norlevo.uprotocol.client.android.app.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.PermissionContent
import org.norlevo.uprotocol.client.android.databinding.LayoutSplashBinding
import org.norlevo.uprotocol.client.android.databinding.ListPermissionBinding

/**
 * The first page of the first-run flow: the app's splash and greeting, above the runtime
 * permissions the app needs, each granted or with a button that asks for it.
 */
@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    private val rows = mutableListOf<ListPermissionBinding>()

    // Whatever the answer, the rows show what is granted now.
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        rows.forEach { it.viewModel = it.viewModel!!.run { content(permission, title, description) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val splash = LayoutSplashBinding.inflate(inflater, layout, false).root
        layout.addView(splash, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        rows.clear()
        for (permission in permissions()) {
            val row = ListPermissionBinding.inflate(inflater, layout, true)
            // Set before the first pass: the row sets its texts from resource ids, 0 without content.
            row.viewModel = permission
            row.button.setOnClickListener { requestPermission.launch(row.viewModel!!.permission) }
            rows.add(row)
        }
        return layout
    }

    // Notifications tell of transfer requests; the content browsers read shared storage.
    private fun permissions(): List<PermissionContent> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            content(Manifest.permission.POST_NOTIFICATIONS, R.string.permission_notifications, R.string.permission_notifications_text),
            content(Manifest.permission.READ_MEDIA_IMAGES, R.string.images, R.string.permission_storage_text),
            content(Manifest.permission.READ_MEDIA_AUDIO, R.string.music, R.string.permission_storage_text),
            content(Manifest.permission.READ_MEDIA_VIDEO, R.string.videos, R.string.permission_storage_text),
        )
    } else {
        listOf(content(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.files, R.string.permission_storage_text))
    }

    private fun content(permission: String, title: Int, description: Int) = PermissionContent(
        permission, title, description,
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED,
    )
}
