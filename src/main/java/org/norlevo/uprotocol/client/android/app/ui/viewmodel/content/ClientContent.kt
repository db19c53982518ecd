package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import org.norlevo.uprotocol.core.CommunicationBridge
import org.norlevo.uprotocol.core.protocol.Client

/**
 * A client as its rows and details show it (list_client, list_client_grid, layout_client_connection,
 * include_layout_client_detail, the peer of layout_transfer_details).
 */
class ClientContent(val client: Client) {
    val nickname: String = client.clientNickname

    val product: String = client.clientProduct.let { product ->
        if (product.startsWith(client.clientManufacturer, ignoreCase = true)) product
        else "${client.clientManufacturer} $product".trim()
    }

    val version: String = "${client.clientVersionName} (${client.clientVersionCode})"

    val blocked: Boolean = client.clientBlocked

    val trusted: Boolean = client.clientTrusted

    /** Whether this app speaks the client's protocol version; the details warn when not. */
    val supported: Boolean = client.clientProtocolVersion in 1..CommunicationBridge.PROTOCOL_VERSION
}
