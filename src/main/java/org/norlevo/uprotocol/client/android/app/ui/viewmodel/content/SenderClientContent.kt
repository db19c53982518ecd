package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import org.norlevo.uprotocol.core.protocol.Client

/**
 * The client a transfer comes from, shown while receiving (layout_receive); null while none has
 * connected.
 */
class SenderClientContent(val client: Client?) {
    val hasClient: Boolean = client != null

    val nickname: String? = client?.clientNickname
}
