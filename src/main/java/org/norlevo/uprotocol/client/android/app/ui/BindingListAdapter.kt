/*
 * A generic RecyclerView adapter. The caller supplies how to inflate a row binding and how to put
 * an item into it, for example a generated binding's inflate function and a setter. submit swaps
 * the whole list and redraws every row. Each row's holder keeps its binding, which is reused for
 * every item bound to that row.
 */
package org.norlevo.uprotocol.client.android.app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Rows of a data-binding layout, bound at once so a recycled row never shows its old item. */
class BindingListAdapter<B : ViewDataBinding, T>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, T) -> Unit,
) : RecyclerView.Adapter<BindingListAdapter.Holder<B>>() {
    private var items: List<T> = emptyList()

    fun submit(items: List<T>) {
        this.items = items
        // There is no diffing: every visible row is rebound and there are no per-item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        bind(holder.binding, items[position])
        holder.binding.executePendingBindings()
    }

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
