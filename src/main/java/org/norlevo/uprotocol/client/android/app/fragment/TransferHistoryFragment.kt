/*
 * Shows the transfer history and routes taps on it. onViewCreated wires the send and receive
 * buttons to navigation and builds a HistoryAdapter fed from TransfersViewModel.items, showing the
 * empty view whenever that list is empty. The adapter picks a row kind from each item's class:
 * data-bound rows for date headers and transfers, and the platform two-line row for texts and web
 * transfers. Row taps come back to open, which maps the item's class to a destination. Transfer
 * rows also send accept, reject and toggle to TransferManagerViewModel by id, and that view
 * model's errors surface as a snackbar.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransferManagerViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.TransfersViewModel
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.DateSectionContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.TransferDetailContent
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.WebTransfer
import org.norlevo.uprotocol.client.android.databinding.ListSectionDateBinding
import org.norlevo.uprotocol.client.android.databinding.ListTransferBinding

/**
 * The home screen: transfers, shared texts and web transfers by date, and the ways to send and to
 * receive.
 */
@AndroidEntryPoint
class TransferHistoryFragment : Hilt_TransferHistoryFragment(R.layout.layout_transfer_history) {
    /**
     * Source of the mixed list the adapter shows; each emission replaces the whole list.
     */
    private val viewModel: TransfersViewModel by viewModels()

    /**
     * One instance, scoped to this fragment, serves both the row buttons and the error snackbar.
     */
    private val managerViewModel: TransferManagerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.requireViewById<View>(view, R.id.sendButton).setOnClickListener {
            findNavController().navigate(NavHomeDirections.actionGlobalNavContentBrowser())
        }
        ViewCompat.requireViewById<View>(view, R.id.receiveButton).setOnClickListener {
            findNavController().navigate(R.id.action_transferHistoryFragment_to_receiveFragment)
        }

        // The view's lifecycle owner lets data-bound rows stop observing once the view is
        // destroyed, even though the adapter outlives nothing but the view.
        val adapter = HistoryAdapter(viewLifecycleOwner, ::open, managerViewModel)
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val emptyView = ViewCompat.requireViewById<View>(view, R.id.emptyView)
        ViewCompat.requireViewById<TextView>(emptyView, R.id.emptyText).setText(R.string.no_transfers)

        // An empty emission clears the rows and shows the empty view; any non-empty one hides it
        // again.
        collectOnView(viewModel.items) {
            adapter.items = it
            emptyView.isVisible = it.isEmpty()
        }
        // Every error shows the same message; the emitted value itself is not read.
        collectOnView(managerViewModel.errors) {
            Snackbar.make(view, R.string.transfer_failed, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * An item of any class not listed, such as a date header, returns without navigating.
     */
    private fun open(item: Any) {
        val directions = when (item) {
            // The details take the transfer as stored; the row's figures carry all its fields.
            is TransferDetailContent -> item.transferDetail.run {
                NavHomeDirections.actionGlobalNavTransferDetails(
                    Transfer(id, clientUid, direction, location, accepted, rejected, dateCreated)
                )
            }
            is SharedText -> NavHomeDirections.actionGlobalNavTextEditor(sharedText = item)
            is WebTransfer -> NavHomeDirections.actionGlobalWebTransferDetailsFragment(item)
            else -> return
        }
        findNavController().navigate(directions)
    }

    /**
     * Holds no state of its own beyond the current list; the click, accept, reject and toggle
     * handlers all come from the fragment.
     */
    private class HistoryAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val onClick: (Any) -> Unit,
        private val manager: TransferManagerViewModel,
    ) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
        /**
         * The list may hold items of four classes, so it is typed as Any and dispatched on by
         * class.
         */
        var items: List<Any> = emptyList()
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                // Every replacement redraws all rows, since there is no diffing; a one-item change
                // rebinds every visible row.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        /**
         * The types here must match the cases in onCreateViewHolder; SharedText and WebTransfer
         * both fall to TYPE_OTHER.
         */
        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is DateSectionContent -> TYPE_DATE
            is TransferDetailContent -> TYPE_TRANSFER
            else -> TYPE_OTHER
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // TYPE_OTHER gets no binding, so its holder's binding is null and onBindViewHolder
            // takes its else branch.
            val binding: ViewDataBinding? = when (viewType) {
                TYPE_DATE -> ListSectionDateBinding.inflate(inflater, parent, false)
                TYPE_TRANSFER -> ListTransferBinding.inflate(inflater, parent, false)
                else -> null
            }
            // The transfer row observes its task's progress.
            binding?.lifecycleOwner = lifecycleOwner
            // Texts and web transfers have no row layout of their own: their text and their kind.
            return ViewHolder(binding?.root ?: inflater.inflate(android.R.layout.simple_list_item_2, parent, false), binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // Dispatches on the holder's binding, not the item; the two agree because the view
            // type at this position came from the same item's class.
            when (val binding = holder.binding) {
                is ListSectionDateBinding -> binding.viewModel = item as DateSectionContent
                is ListTransferBinding -> {
                    binding.viewModel = item as TransferDetailContent
                    binding.container.setOnClickListener { onClick(item) }
                    // Listeners are set anew on each bind, so a recycled row always acts on the
                    // transfer it now shows.
                    val id = item.transferDetail.id
                    binding.acceptButton.setOnClickListener { manager.accept(id) }
                    binding.rejectButton.setOnClickListener { manager.reject(id) }
                    binding.toggleButton.setOnClickListener { manager.toggle(id) }
                }
                else -> {
                    // For example, a WebTransfer whose name is "photo.jpg" shows that name over
                    // the web transfer label, while a SharedText shows its own text over the text
                    // label.
                    val (text, kind) = if (item is SharedText) item.text to R.string.text else (item as WebTransfer).name to R.string.web_transfer
                    // A single line keeps a long shared text from growing the row.
                    ViewCompat.requireViewById<TextView>(holder.itemView, android.R.id.text1).apply { this.text = text; isSingleLine = true }
                    ViewCompat.requireViewById<TextView>(holder.itemView, android.R.id.text2).setText(kind)
                    holder.itemView.setOnClickListener { onClick(item) }
                }
            }
            // Applies the new view model now, so the row is drawn with its data rather than a
            // frame later; rows without a binding skip this.
            holder.binding?.executePendingBindings()
        }

        class ViewHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)
    }

    /**
     * View types for getItemViewType; only their distinctness matters.
     */
    private companion object {
        const val TYPE_DATE = 0
        const val TYPE_TRANSFER = 1
        const val TYPE_OTHER = 2
    }
}
