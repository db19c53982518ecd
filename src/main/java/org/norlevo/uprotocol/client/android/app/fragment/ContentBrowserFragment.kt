/*
 * Lays out one ViewPager2 page per content kind, with tabs built from the same page list. It adds
 * a share menu item that appears only while the selection is non-empty. Each selection change
 * invalidates the options menu, onPrepareOptionsMenu then reads the current selection, and
 * choosing share navigates into the send flow.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.fragment.content.AppBrowserFragment
import org.norlevo.uprotocol.client.android.app.fragment.content.AudioBrowserFragment
import org.norlevo.uprotocol.client.android.app.fragment.content.FileBrowserFragment
import org.norlevo.uprotocol.client.android.app.fragment.content.ImageBrowserFragment
import org.norlevo.uprotocol.client.android.app.fragment.content.SelectionsFragment
import org.norlevo.uprotocol.client.android.app.fragment.content.VideoBrowserFragment
import org.norlevo.uprotocol.client.android.app.fragment.content.collectOnView
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.SharingSelectionViewModel
import org.norlevo.uprotocol.client.android.databinding.LayoutContentBrowserBinding

/**
 * Tabs over the browsers of each kind of content and the selection made across them.
 */
@AndroidEntryPoint
class ContentBrowserFragment : Hilt_ContentBrowserFragment() {
    /**
     * Scoped to this fragment by viewModels(); only its selections flow is read here.
     */
    private val selectionViewModel: SharingSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutContentBrowserBinding.inflate(inflater, container, false)
        // FragmentStateAdapter(this) uses the child fragment manager and this fragment's
        // lifecycle, so the pages are saved and restored along with it.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Page count and order come only from the pages list, which the tab titles below also
            // read, so index i is both tab i and page i.
            override fun getItemCount(): Int = pages.size

            // Builds a new fragment on each call; the adapter keeps restored pages and calls this
            // only for pages it lacks.
            override fun createFragment(position: Int): Fragment = pages[position].create()
        }
        // attach() fills the tabs from the adapter now and keeps tab selection and page swipes in
        // step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(pages[position].title)
        }.attach()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The send action is there only while something is selected.
        collectOnView(selectionViewModel.selections) { requireActivity().invalidateOptionsMenu() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_content_browser, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Reads the flow's current value rather than the one that triggered the invalidation;
        // findItem may return null, hence the safe call.
        menu.findItem(R.id.menu_share)?.isVisible = selectionViewModel.selections.value.isNotEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items go to the default handler, which returns false.
        if (item.itemId != R.id.menu_share) return super.onOptionsItemSelected(item)
        // The send flow reads the selection from the repository.
        findNavController().navigate(R.id.action_contentBrowserFragment_to_prepareIndexFragment)
        return true
    }

    /**
     * Holds a factory lambda rather than a fragment, so each call builds a fresh instance.
     */
    private class Page(@StringRes val title: Int, val create: () -> Fragment)

    private companion object {
        /**
         * Shared by every instance through the companion; adding an entry adds a tab and a page
         * together.
         */
        val pages = listOf(
            Page(R.string.apps) { AppBrowserFragment() },
            Page(R.string.files) { FileBrowserFragment() },
            Page(R.string.images) { ImageBrowserFragment() },
            Page(R.string.music) { AudioBrowserFragment() },
            Page(R.string.videos) { VideoBrowserFragment() },
            Page(R.string.selections) { SelectionsFragment() },
        )
    }
}
