package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import java.net.InetAddress
import java.net.NetworkInterface

/**
 * One address of this device that the web share can be reached at (list_connection).
 */
class InterfaceContent(val title: String, val address: String) {
    constructor(networkInterface: NetworkInterface, inetAddress: InetAddress) : this(
        networkInterface.displayName ?: networkInterface.name,
        inetAddress.hostAddress?.substringBefore('%') ?: "",
    )
}
