/*
 * Shows the stored crash log and a clear button, refreshing whenever the view model's state emits.
 * Only the loaded state updates the view.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.CrashLogViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.state.Status

/**
 * The last crash report, to read or copy, and to clear.
 */
@AndroidEntryPoint
class CrashLogFragment : Hilt_CrashLogFragment(R.layout.layout_crash_log) {
    private val viewModel: CrashLogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val crashLogText = ViewCompat.requireViewById<TextView>(view, R.id.crashLogText)
        val clearButton = ViewCompat.requireViewById<View>(view, R.id.clearButton)
        // The screen changes only through crashLogState below, not directly from this click.
        clearButton.setOnClickListener { viewModel.clearCrashLog() }

        collectOnView(viewModel.crashLogState) { status ->
            if (status is Status.Loaded) {
                // An empty log shows the placeholder, and the line below disables clearing while
                // the log is empty.
                crashLogText.text = status.content.ifEmpty { getString(R.string.no_crash_report) }
                clearButton.isEnabled = status.content.isNotEmpty()
            }
        }
    }
}
