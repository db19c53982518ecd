/*
 * Shows the changelog loaded by ChangelogViewModel, and on each resume tells the view model that
 * the latest changelog has been shown. The view is inflated without attaching it to the container,
 * and the text view is bound once the view exists.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ChangelogViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.state.Status

@AndroidEntryPoint
class ChangelogFragment : Hilt_ChangelogFragment() {
    private val viewModel: ChangelogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_changelog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val changelogText = view.findViewById<TextView>(R.id.changelogText)

        // Launching in the view lifecycle scope ends collection when the view is destroyed, and
        // flowWithLifecycle pauses it while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.changelogState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { status ->
                    if (status is Status.Loaded) {
                        changelogText.text = status.content
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.declareLatestChangelogAsShown()
    }
}
