/*
 * Shows every client the view model's clients flow delivers, one row each. Tapping a row navigates
 * to ClientDetailsFragment with that client in its arguments under ARG_CLIENT. The list and an
 * empty-state text change together on each value, so the text shows exactly when the list is
 * empty.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.BindingListAdapter
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.ClientsViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.databinding.ListClientBinding

/**
 * The clients this device knows; each leads to its details.
 */
@AndroidEntryPoint
class ManageClientsFragment : Hilt_ManageClientsFragment(R.layout.layout_list) {
    private val viewModel: ClientsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The row binding gets a ClientContent wrapper, while the raw DefaultClient goes into the
        // navigation bundle; bundleOf accepts it only as a Parcelable or Serializable value.
        val adapter = BindingListAdapter(ListClientBinding::inflate) { binding, client: DefaultClient ->
            binding.viewModel = ClientContent(client)
            binding.clickListener = View.OnClickListener {
                findNavController().navigate(
                    R.id.action_manageClientsFragment_to_clientDetailsFragment, bundleOf(ClientDetailsFragment.ARG_CLIENT to client)
                )
            }
        }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // Looked up once, outside the collector, so each new list only flips its visibility.
        val emptyText = ViewCompat.requireViewById<View>(view, R.id.emptyText)
        collectOnView(viewModel.clients) {
            adapter.submit(it)
            // For example, a value of zero clients submits an empty list and shows the text, and a
            // later value with one client hides it again.
            emptyText.isVisible = it.isEmpty()
        }
    }
}
