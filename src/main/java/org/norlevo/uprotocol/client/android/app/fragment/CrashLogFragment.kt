package org.norlevo.uprotocol.client.android.app.fragment

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.CrashLogViewModel

/**
 * The last crash report, to read or copy.
 */
@AndroidEntryPoint
class CrashLogFragment : Hilt_CrashLogFragment(R.layout.layout_crash_log) {
    private val viewModel: CrashLogViewModel by viewModels()
}
