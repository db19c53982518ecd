/*
 * Runs a search on every edit of the search field and shows the mixed results in one RecyclerView.
 * The view model's results are a List<Any> of section titles, clients, shared texts and transfers.
 * ResultsAdapter picks a row layout by item class, binds it, and passes taps back to open, which
 * navigates according to the same class. Transfers are fetched again through the view model before
 * their details open.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SearchViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.ClientContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TitleSectionContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.TransferDetail
import org.norlevo.uprotocol.client.android.databinding.ListClientBinding
import org.norlevo.uprotocol.client.android.databinding.ListSectionTitleBinding
import org.norlevo.uprotocol.client.android.databinding.ListTransferBinding

/**
 * Finds clients, shared texts and transfers by what the user types.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.layout_search) {
    private val viewModel: SearchViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view's lifecycle owner, not the fragment's, so bound rows stop observing when the
        // view is destroyed.
        val adapter = ResultsAdapter(viewLifecycleOwner, ::open)
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        ViewCompat.requireViewById<TextView>(view, R.id.searchText).doAfterTextChanged {
            // A null Editable is searched as an empty string, so the view model always gets a
            // non-null query.
            viewModel.search(it?.toString() ?: "")
        }

        collectOnView(viewModel.results) { adapter.items = it }
    }

    /**
     * Section titles match no branch, so tapping one does nothing; onBindViewHolder gives title
     * rows no listener anyway.
     */
    private fun open(item: Any) {
        when (item) {
            is DefaultClient -> findNavController().navigate(
                R.id.action_searchFragment_to_clientDetailsFragment2, bundleOf(ClientDetailsFragment.ARG_CLIENT to item)
            )
            is SharedText -> findNavController().navigate(NavHomeDirections.actionGlobalNavTextEditor(sharedText = item))
            // The details screen takes the stored transfer, not the figures the row shows.
            is TransferDetail -> viewLifecycleOwner.lifecycleScope.launch {
                // A null result, meaning no transfer came back for that id, navigates nowhere.
                viewModel.getTransfer(item.id)?.let {
                    findNavController().navigate(NavHomeDirections.actionGlobalNavTransferDetails(it))
                }
            }
        }
    }

    private class ResultsAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val onClick: (Any) -> Unit,
    ) : RecyclerView.Adapter<ResultsAdapter.ViewHolder>() {
        /**
         * Any new list redraws every row, because the setter calls notifyDataSetChanged with no
         * diffing.
         */
        var items: List<Any> = emptyList()
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        /**
         * Anything that is not a title, client or shared text counts as a transfer, which is why
         * onBindViewHolder casts it to TransferDetail.
         */
        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is TitleSectionContent -> TYPE_TITLE
            is DefaultClient -> TYPE_CLIENT
            is SharedText -> TYPE_TEXT
            else -> TYPE_TRANSFER
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // TYPE_TEXT falls to the else branch and gets no binding, so its holder carries null
            // and a plain text view.
            val binding: ViewDataBinding? = when (viewType) {
                TYPE_TITLE -> ListSectionTitleBinding.inflate(inflater, parent, false)
                TYPE_CLIENT -> ListClientBinding.inflate(inflater, parent, false)
                TYPE_TRANSFER -> ListTransferBinding.inflate(inflater, parent, false)
                else -> null
            }
            // The transfer row observes its progress.
            binding?.lifecycleOwner = lifecycleOwner
            // A text has no row layout of its own: one line of it is enough to pick it.
            return ViewHolder(binding?.root ?: inflater.inflate(android.R.layout.simple_list_item_1, parent, false).also {
                (it as TextView).isSingleLine = true
                // Long texts show as one line ending in an ellipsis; a multi-line note, for
                // example, shows only the start of its first line.
                it.ellipsize = TextUtils.TruncateAt.END
            }, binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val click = View.OnClickListener { onClick(item) }
            // Dispatch is on the holder's binding class, which onCreateViewHolder chose from the
            // view type, so each cast below matches how getItemViewType classified the item. A
            // null binding means the plain text row.
            when (val binding = holder.binding) {
                is ListSectionTitleBinding -> binding.viewModel = item as TitleSectionContent
                is ListClientBinding -> {
                    binding.viewModel = ClientContent(item as DefaultClient)
                    binding.clickListener = click
                }
                is ListTransferBinding -> {
                    binding.viewModel = TransferDetailContent(item as TransferDetail)
                    // The transfer row takes its listener on its container view rather than
                    // through a binding variable.
                    binding.container.setOnClickListener(click)
                }
                else -> (holder.itemView as TextView).apply {
                    text = (item as SharedText).text
                    setOnClickListener(click)
                }
            }
            // Binds now rather than on the next frame, so a recycled row does not briefly show the
            // previous item's values.
            holder.binding?.executePendingBindings()
        }

        class ViewHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)
    }

    /**
     * View types shared by getItemViewType and onCreateViewHolder; they only need to be distinct.
     */
    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CLIENT = 1
        const val TYPE_TEXT = 2
        const val TYPE_TRANSFER = 3
    }
}
