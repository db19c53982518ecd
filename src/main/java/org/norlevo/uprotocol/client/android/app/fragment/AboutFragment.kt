/*
 * Shows the installed version name and offers two buttons that navigate within the about graph.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import org.norlevo.uprotocol.client.android.R

/**
 * The app and its version; leads to the licenses and the changelog of the about graph.
 */
class AboutFragment : Fragment(R.layout.layout_about) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // Flag 0 requests no extra package info; versionName may be null, which leaves the text
        // empty.
        ViewCompat.requireViewById<TextView>(view, R.id.versionText).text =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName

        ViewCompat.requireViewById<View>(view, R.id.licensesButton).setOnClickListener {
            findNavController().navigate(AboutFragmentDirections.actionAboutFragmentToLicensesFragment())
        }
        ViewCompat.requireViewById<View>(view, R.id.changelogButton).setOnClickListener {
            // This generated action is distinct from the global changelog action MainActivity
            // uses.
            findNavController().navigate(AboutFragmentDirections.actionAboutFragmentToChangelogFragment2())
        }
    }
}
