/*
 * Gives the changelog screen the same set of global actions from the home navigation graph,
 * covering profile editing, preferences, devices, changelog, about, crash log, text editor,
 * transfer details, transfer history and content browser. Each function is a one-line delegate to
 * NavHomeDirections, so any change to an action's arguments there must be mirrored here.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import androidx.navigation.NavDirections

import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.WebTransfer

/**
 * Not instantiable; only the companion object's functions are meant to be called.
 */
class ChangelogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalProfileEditorFragment(): NavDirections =
            NavHomeDirections.actionGlobalProfileEditorFragment()

        fun actionGlobalNavPreferences(): NavDirections =
            NavHomeDirections.actionGlobalNavPreferences()

        fun actionGlobalNavManageDevices(): NavDirections =
            NavHomeDirections.actionGlobalNavManageDevices()

        fun actionGlobalChangelogFragment(): NavDirections =
            NavHomeDirections.actionGlobalChangelogFragment()

        fun actionGlobalNavAbout(): NavDirections =
            NavHomeDirections.actionGlobalNavAbout()

        fun actionGlobalCrashLogFragment(): NavDirections =
            NavHomeDirections.actionGlobalCrashLogFragment()

        fun actionGlobalAboutUprotocolFragment(): NavDirections =
            NavHomeDirections.actionGlobalAboutUprotocolFragment()

        /**
         * A null sharedText and a null text are both accepted, and callers choose either one by
         * name.
         */
        fun actionGlobalNavTextEditor(sharedText: SharedText? = null, text: String? = null): NavDirections =
            NavHomeDirections.actionGlobalNavTextEditor(sharedText = sharedText, text = text)

        fun actionGlobalWebTransferDetailsFragment(transfer: WebTransfer): NavDirections =
            NavHomeDirections.actionGlobalWebTransferDetailsFragment(transfer = transfer)

        /**
         * The Transfer argument is required and has no default, so it must be supplied.
         */
        fun actionGlobalNavTransferDetails(transfer: Transfer): NavDirections =
            NavHomeDirections.actionGlobalNavTransferDetails(transfer = transfer)

        fun actionGlobalTransferHistoryFragment(): NavDirections =
            NavHomeDirections.actionGlobalTransferHistoryFragment()

        fun actionGlobalNavContentBrowser(): NavDirections =
            NavHomeDirections.actionGlobalNavContentBrowser()
    }
}
