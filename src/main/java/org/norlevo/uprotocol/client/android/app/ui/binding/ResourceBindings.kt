package org.norlevo.uprotocol.client.android.app.ui.binding

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.preference.PreferenceManager
import org.norlevo.uprotocol.client.android.R
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.InterfaceContent
import org.norlevo.uprotocol.core.transfer.TransferItem

const val KEY_WEB_SHARE_PORT = "web_share_port"

private const val DEFAULT_WEB_SHARE_PORT = 4000

/** The state of a transfer item in words. */
@BindingAdapter("textFrom")
fun textFrom(textView: TextView, state: TransferItem.State?) {
    textView.text = when (state) {
        null -> null
        TransferItem.State.Pending -> textView.context.getString(R.string.item_state_pending)
        TransferItem.State.Interrupted -> textView.context.getString(R.string.item_state_interrupted)
        TransferItem.State.Invalidated -> textView.context.getString(R.string.item_state_invalidated)
        TransferItem.State.Done -> textView.context.getString(R.string.item_state_done)
    }
}

/** The web share's address on the interface: "http://<address>:<port>/". */
@BindingAdapter("webShareAddressFrom")
fun webShareAddressFrom(textView: TextView, interfaceContent: InterfaceContent?) {
    if (interfaceContent == null) {
        textView.text = null
        return
    }
    val address = interfaceContent.address
    val host = if (address.contains(':')) "[$address]" else address
    textView.text = "http://$host:${webSharePort(textView.context)}/"
}

/** The port the web share listens on, stored as a number or as the text a preference field keeps. */
fun webSharePort(context: Context): Int =
    when (val value = PreferenceManager.getDefaultSharedPreferences(context).all[KEY_WEB_SHARE_PORT]) {
        is Int -> value
        is String -> value.trim().toIntOrNull()
        else -> null
    } ?: DEFAULT_WEB_SHARE_PORT
