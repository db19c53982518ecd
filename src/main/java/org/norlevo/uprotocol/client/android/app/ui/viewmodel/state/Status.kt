package org.norlevo.uprotocol.client.android.app.ui.viewmodel.state

/**
 * State of a text a screen loads in the background.
 */
sealed class Status {
    object Loading : Status()

    data class Loaded(val content: String) : Status()

    data class Error(val exception: Throwable) : Status()
}
