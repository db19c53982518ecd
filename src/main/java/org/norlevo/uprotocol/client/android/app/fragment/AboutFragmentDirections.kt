/*
 * Builds navigation directions for the about screen. Each factory returns an
 * ActionOnlyNavDirections that carries one action id from R and no arguments.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import org.norlevo.uprotocol.client.android.R

class AboutFragmentDirections private constructor() {
    companion object {
        fun actionAboutFragmentToLicensesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_aboutFragment_to_licensesFragment)

        fun actionAboutFragmentToChangelogFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_aboutFragment_to_changelogFragment2)
    }
}
