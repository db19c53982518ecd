/*
 * Lists the licenses of bundled libraries in a RecyclerView on the shared list layout. Each value
 * of the view model's licenses replaces the adapter's list through submit. Each row binding gets
 * its license as its view model, plus a menu button that opens the license's url with whichever
 * app handles ACTION_VIEW.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.BindingListAdapter
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.LicensesViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.LibraryLicenseContent
import org.norlevo.uprotocol.client.android.databinding.ListLibraryLicenseBinding

/**
 * The licenses of the libraries the app ships.
 */
@AndroidEntryPoint
class LicensesFragment : Hilt_LicensesFragment(R.layout.layout_list) {
    /**
     * Scoped to this fragment, so the list survives configuration changes while the fragment stays
     * in the back stack.
     */
    private val viewModel: LicensesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = BindingListAdapter(ListLibraryLicenseBinding::inflate) { binding, item: LibraryLicenseContent ->
            binding.viewModel = item
            // The menu button opens the license text.
            binding.menu.isVisible = item.url != null
            // Reached only while the button shows, so item.url is non-null here; the activity is
            // started from the clicked view's own context.
            binding.menu.setOnClickListener {
                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
            }
        }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }

        // The adapter is attached before collection starts, so the first list that arrives has a
        // RecyclerView to fill.
        collectOnView(viewModel.licenses, adapter::submit)
    }
}
