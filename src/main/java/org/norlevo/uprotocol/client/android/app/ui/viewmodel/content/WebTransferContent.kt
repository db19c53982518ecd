/*
 * Turns a web-share transfer record into display strings for its details layout.
 */
package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import org.norlevo.uprotocol.client.android.database.model.WebTransfer

/**
 * An item received through the web share (layout_web_transfer_details).
 */
class WebTransferContent(val webTransfer: WebTransfer) {
    val name: String = webTransfer.name

    val mimeType: String = webTransfer.mimeType

    val sizeText: String = readableSize(webTransfer.size)

    /**
     * Fixed when built: a label such as "Today" stays until the content is made again.
     */
    val dateText: String = readableDay(webTransfer.dateCreated)
}
