/*
 * Re-exports the home graph's global navigation actions under this screen's directions class. Code
 * on this screen can reach the profile editor, preferences, device management, about, crash log,
 * text editor, transfer and content browser screens through it. Every factory forwards to the
 * function of the same name in NavHomeDirections, passing its arguments unchanged, and returns
 * that result.
 */
package org.norlevo.uprotocol.client.android.app.fragment

import androidx.navigation.NavDirections

import org.norlevo.uprotocol.client.android.NavHomeDirections
import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.WebTransfer

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AboutUprotocolFragmentDirections private constructor() {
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
         * Both arguments default to null and are passed by name, so a caller may give either, both
         * or neither.
         */
        fun actionGlobalNavTextEditor(sharedText: SharedText? = null, text: String? = null): NavDirections =
            NavHomeDirections.actionGlobalNavTextEditor(sharedText = sharedText, text = text)

        /**
         * Takes a non-null WebTransfer, unlike the text editor action.
         */
        fun actionGlobalWebTransferDetailsFragment(transfer: WebTransfer): NavDirections =
            NavHomeDirections.actionGlobalWebTransferDetailsFragment(transfer = transfer)

        fun actionGlobalNavTransferDetails(transfer: Transfer): NavDirections =
            NavHomeDirections.actionGlobalNavTransferDetails(transfer = transfer)

        fun actionGlobalTransferHistoryFragment(): NavDirections =
            NavHomeDirections.actionGlobalTransferHistoryFragment()

        fun actionGlobalNavContentBrowser(): NavDirections =
            NavHomeDirections.actionGlobalNavContentBrowser()
    }
}
