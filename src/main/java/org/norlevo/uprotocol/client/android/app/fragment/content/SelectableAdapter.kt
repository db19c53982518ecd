/*
 * Shows selectable content in a RecyclerView for the browser pages. A fragment calls showList with
 * an adapter and a flow of item/selected pairs. collectOnView collects that flow while the view is
 * started, and each emission replaces the adapter's whole list and updates the empty notice. Rows
 * draw any item type through Row.show. A tap calls onToggle, which changes the caller's state, and
 * a new list then comes back through the flow; the adapter keeps no selection state of its own.
 */
package org.norlevo.uprotocol.client.android.app.fragment.content

import android.content.pm.PackageInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.FileContent
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.readableSize
import org.norlevo.uprotocol.client.android.data.AudioRepository
import org.norlevo.uprotocol.client.android.data.ImageRepository
import org.norlevo.uprotocol.client.android.data.VideoRepository
import org.norlevo.uprotocol.client.android.database.model.SafFolder

/**
 * Rows (list_content) of content paired with whether it is selected; a tap on a row or on its
 * selection control hands the item to [onToggle].
 */
class SelectableAdapter<T : Any>(private val onToggle: (T) -> Unit) : RecyclerView.Adapter<SelectableAdapter.Row>() {
    /**
     * Each pair is an item and whether it is selected. The list starts empty, so getItemCount is 0
     * until the first submit.
     */
    private var items: List<Pair<T, Boolean>> = emptyList()

    fun submit(items: List<Pair<T, Boolean>>) {
        this.items = items
        // The list is replaced with no diff, so every visible row rebinds on each emission, even
        // when only one selection changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val (item, selected) = items[position]
        holder.show(item)
        holder.selection.setImageResource(if (selected) R.drawable.round_check_circle_24 else R.drawable.round_radio_button_unchecked_24)
        // Rows are recycled, so both listeners are set again on every bind; a listener left from
        // an earlier bind would toggle the wrong item.
        holder.itemView.setOnClickListener { onToggle(item) }
        holder.selection.setOnClickListener { onToggle(item) }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = ViewCompat.requireViewById(view, R.id.image)
        private val title: TextView = ViewCompat.requireViewById(view, R.id.title)
        private val details: TextView = ViewCompat.requireViewById(view, R.id.secondaryText)
        val selection: ImageButton = ViewCompat.requireViewById(view, R.id.selection)

        /** Any kind of content the browsers put into the selection. */
        fun show(item: Any) {
            // An item of no listed type falls to the else branch, which shows its toString and
            // empty details.
            when (item) {
                is PackageInfo -> {
                    val packageManager = itemView.context.packageManager
                    // applicationInfo may be null; then the icon is cleared and the title falls
                    // back to the package name.
                    image.setImageDrawable(item.applicationInfo?.loadIcon(packageManager))
                    title.text = item.applicationInfo?.loadLabel(packageManager) ?: item.packageName
                    // A null versionName shows as empty text.
                    details.text = item.versionName
                }
                is File -> FileContent(item).let {
                    show(if (it.isDirectory) R.drawable.round_folder_24 else R.drawable.round_insert_drive_file_24, it.name, it.details)
                }
                is ImageRepository.Image -> show(R.drawable.round_insert_drive_file_24, item.name, readableSize(item.size))
                is VideoRepository.Video -> show(R.drawable.round_insert_drive_file_24, item.name, readableSize(item.size))
                is AudioRepository.Song -> show(R.drawable.round_insert_drive_file_24, item.title, item.artist ?: readableSize(item.size))
                is SafFolder -> show(R.drawable.round_folder_24, item.name, item.uri)
                else -> show(R.drawable.round_insert_drive_file_24, item.toString(), "")
            }
        }

        private fun show(icon: Int, title: String, details: String) {
            image.setImageResource(icon)
            this.title.text = title
            this.details.text = details
        }
    }
}

/** Shows [rows] in layout_list's list through [adapter], or its notice while there are none. */
fun <T : Any> Fragment.showList(view: View, adapter: SelectableAdapter<T>, rows: Flow<List<Pair<T, Boolean>>>) {
    val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
    val emptyText = ViewCompat.requireViewById<View>(view, R.id.emptyText)
    recyclerView.layoutManager = LinearLayoutManager(view.context)
    recyclerView.adapter = adapter
    collectOnView(rows) {
        adapter.submit(it)
        // Only the notice changes here: it shows while the latest list is empty, and the list
        // stays in place.
        emptyText.isVisible = it.isEmpty()
    }
}

/** Collects [flow] while the view is started, ending with the view. */
fun <T> Fragment.collectOnView(flow: Flow<T>, action: (T) -> Unit) {
    // This is scoped to viewLifecycleOwner, so it must be called once the view exists, as in
    // onViewCreated. Collection ends when the view is destroyed, not the fragment.
    viewLifecycleOwner.lifecycleScope.launch {
        // flowWithLifecycle uses STARTED by default: collection stops on stop and starts again on
        // restart, so rows refresh only if the flow emits again.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { action(it) }
    }
}
