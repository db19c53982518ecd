package org.norlevo.uprotocol.client.android.app.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.NetworkInterface

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import org.norlevo.uprotocol.client.android.app.ui.binding.webSharePort
import org.norlevo.uprotocol.client.android.app.ui.viewmodel.content.InterfaceContent
import org.norlevo.uprotocol.client.android.data.SelectionRepository
import org.norlevo.uprotocol.client.android.data.WebDataRepository
import org.norlevo.uprotocol.client.android.net.WebShareServer

/**
 * Serves the selection over HTTP and lists the addresses a browser can reach it at. The server
 * lives as long as the screen: it stops when the screen is left.
 */
@HiltViewModel
class WebShareViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val selectionRepository: SelectionRepository,
    private val webDataRepository: WebDataRepository,
) : ViewModel() {
    /** What is served; folders are left out. */
    val entries = selectionRepository.getSelectionList().mapNotNull { WebShareServer.entryOf(context, it) }

    // Each download is recorded on the server's thread before its bytes go out.
    private val server = if (entries.isEmpty()) null else WebShareServer(context, webSharePort(context), entries) {
        runBlocking { webDataRepository.insert(it) }
    }.apply { start() }

    /** The addresses of the interfaces that are up, loopback and link-local ones aside. */
    val interfaces: List<InterfaceContent> = if (server == null) emptyList() else
        NetworkInterface.getNetworkInterfaces().toList().filter { it.isUp && !it.isLoopback }.flatMap { networkInterface ->
            networkInterface.inetAddresses.toList().filterNot { it.isLinkLocalAddress }.map { InterfaceContent(networkInterface, it) }
        }

    override fun onCleared() {
        server?.stop()
    }
}
