/*
 * Builds the NavDirections objects that move to the home graph's global destinations, each pairing
 * an action id with the argument bundle that the destination reads. Callers reach them only
 * through the companion's factory functions, since the class constructor and its argument-carrying
 * direction types are private. Actions without arguments reuse ActionOnlyNavDirections, whose
 * bundle is empty. The three actions that take arguments get their own data classes, which build a
 * fresh Bundle on every getArguments call.
 */
package org.norlevo.uprotocol.client.android

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import org.norlevo.uprotocol.client.android.database.model.SharedText
import org.norlevo.uprotocol.client.android.database.model.Transfer
import org.norlevo.uprotocol.client.android.database.model.WebTransfer

/**
 * The global actions of the home graph (res/xml/nav_home.xml), written as Safe Args would: no-arg
 * actions are bare action ids; the others carry their arguments under the names the destinations
 * declare.
 */
class NavHomeDirections private constructor() {
    /**
     * The entities are Serializable, so they travel in the bundle as they are.
     */
    private data class ActionGlobalNavTextEditor(
        val sharedText: SharedText? = null,
        val text: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_nav_text_editor

        /**
         * Both keys are always written, even when null, so the bundle holds an explicit null
         * rather than lacking the key. For example, actionGlobalNavTextEditor(text = "hi") gives
         * sharedText = null and text = "hi".
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putSerializable("sharedText", sharedText)
            putString("text", text)
        }
    }

    /**
     * Data class equality compares the transfer, so two directions built from equal entities are
     * equal.
     */
    private data class ActionGlobalWebTransferDetailsFragment(val transfer: WebTransfer) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_webTransferDetailsFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putSerializable("transfer", transfer)
        }
    }

    /**
     * Uses the same "transfer" key as the web variant, but a different action id, so the two reach
     * different destinations.
     */
    private data class ActionGlobalNavTransferDetails(val transfer: Transfer) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_nav_transfer_details

        override fun getArguments(): Bundle = Bundle().apply {
            putSerializable("transfer", transfer)
        }
    }

    companion object {
        fun actionGlobalProfileEditorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_profileEditorFragment)

        fun actionGlobalNavPreferences(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_preferences)

        fun actionGlobalNavManageDevices(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_manage_devices)

        fun actionGlobalChangelogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_changelogFragment)

        fun actionGlobalNavAbout(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_about)

        fun actionGlobalCrashLogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_crashLogFragment)

        fun actionGlobalAboutUprotocolFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_aboutUprotocolFragment)

        /**
         * Both arguments default to null, so a call with no arguments produces a bundle with both
         * keys null.
         */
        fun actionGlobalNavTextEditor(sharedText: SharedText? = null, text: String? = null): NavDirections =
            ActionGlobalNavTextEditor(sharedText, text)

        fun actionGlobalWebTransferDetailsFragment(transfer: WebTransfer): NavDirections =
            ActionGlobalWebTransferDetailsFragment(transfer)

        fun actionGlobalNavTransferDetails(transfer: Transfer): NavDirections =
            ActionGlobalNavTransferDetails(transfer)

        fun actionGlobalTransferHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_transferHistoryFragment)

        fun actionGlobalNavContentBrowser(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_nav_content_browser)
    }
}
