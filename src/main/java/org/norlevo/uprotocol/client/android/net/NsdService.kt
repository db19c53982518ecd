/*
 * Keeps the online-client list in step with DNS-SD. start registers this device under its uid and
 * begins discovery. Each found peer is resolved and dialed to learn its uid, each lost peer is
 * removed by name, and stop tears both listeners down and clears the list. start and stop are
 * synchronized on the service and share the two listener fields. A non-null registration listener
 * means it is running, so a second start does nothing. Dialing runs on Dispatchers.IO in the
 * injected application scope, not on the NSD callback thread.
 */
package org.norlevo.uprotocol.client.android.net

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.norlevo.uprotocol.client.android.data.OnlineClientRepository
import org.norlevo.uprotocol.client.android.protocol.TransportRegistry
import org.norlevo.uprotocol.core.CommunicationBridge
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.ConnectionFactory
import java.io.IOException
import javax.inject.Inject

/**
 * Announces this device on the local network and finds the others. A found device is dialed
 * once, so it is known by who it says it is, not by the name it announces.
 */
class NsdService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationScope: CoroutineScope,
    private val connectionFactory: ConnectionFactory,
    private val onlineClientRepository: OnlineClientRepository,
    private val persistenceProvider: PersistenceProvider,
    private val transportRegistry: TransportRegistry,
) {
    /**
     * Null where the system has no NSD service. start and stop then return at once.
     */
    private val nsdManager: NsdManager? = context.getSystemService(Context.NSD_SERVICE) as NsdManager?

    private var registrationListener: NsdManager.RegistrationListener? = null

    /**
     * Set together with registrationListener in start, and cleared together with it in stop.
     */
    private var discoveryListener: NsdManager.DiscoveryListener? = null

    // The service is named after this device's uid, which makes it unique and lets it skip itself.
    @Synchronized
    fun start() {
        val manager = nsdManager ?: return
        // Guards against registering twice. A stop is needed before start can run again.
        if (registrationListener != null) return
        val uid = persistenceProvider.getClient().clientUid
        val info = NsdServiceInfo().apply {
            serviceName = uid
            serviceType = SERVICE_TYPE
            port = connectionFactory.defaultPort
        }
        // The same listener instance must later go to unregisterService, so it is kept in the
        // field.
        registrationListener = RegistrationListener().also {
            manager.registerService(info, NsdManager.PROTOCOL_DNS_SD, it)
        }
        discoveryListener = DiscoveryListener(manager, uid).also {
            manager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, it)
        }
    }

    @Synchronized
    fun stop() {
        val manager = nsdManager ?: return
        // Any exception from the manager is swallowed, so the fields and the online list are still
        // reset.
        registrationListener?.let { runCatching { manager.unregisterService(it) } }
        discoveryListener?.let { runCatching { manager.stopServiceDiscovery(it) } }
        registrationListener = null
        discoveryListener = null
        // Runs even when nothing was started, so after stop no client is listed as online.
        onlineClientRepository.clear()
    }

    /**
     * A resolved service without a host is skipped. The connection is closed by use once the
     * peer's uid is recorded. Only IOException is caught and logged.
     */
    private fun meet(info: NsdServiceInfo) = applicationScope.launch(Dispatchers.IO) {
        val host = info.host ?: return@launch
        try {
            CommunicationBridge.connect(connectionFactory, persistenceProvider, host, info.port).use {
                // The uid is mapped to the host before the client is added, so a client that shows
                // as online already has an address.
                transportRegistry.register(it.remoteClient.clientUid, host)
                onlineClientRepository.add(it.remoteClient.clientUid)
            }
        } catch (e: IOException) {
            Log.d(TAG, "Could not reach ${info.serviceName} at $host:${info.port}", e)
        }
    }

    /**
     * Only a failed registration is logged. Every other callback does nothing.
     */
    private class RegistrationListener : NsdManager.RegistrationListener {
        override fun onServiceRegistered(serviceInfo: NsdServiceInfo) = Unit

        override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            Log.w(TAG, "Registration failed: $errorCode")
        }

        override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) = Unit

        override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = Unit
    }

    /**
     * Inner, so its callbacks can reach meet and onlineClientRepository of the enclosing service.
     */
    private inner class DiscoveryListener(
        private val manager: NsdManager,
        private val ownUid: String,
    ) : NsdManager.DiscoveryListener {
        override fun onDiscoveryStarted(serviceType: String) = Unit

        override fun onDiscoveryStopped(serviceType: String) = Unit

        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            Log.w(TAG, "Discovery failed: $errorCode")
        }

        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) = Unit

        override fun onServiceFound(serviceInfo: NsdServiceInfo) {
            // Discovery also reports this device's own announcement, which is skipped by comparing
            // the name to its uid.
            if (serviceInfo.serviceName == ownUid) return
            // Resolving supplies host and port. On failure the peer is not dialed until it is
            // found again.
            manager.resolveService(serviceInfo, object : NsdManager.ResolveListener {
                override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                    meet(serviceInfo)
                }

                override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = Unit
            })
        }

        // Announced names are uids, so a device that leaves is known without dialing it.
        override fun onServiceLost(serviceInfo: NsdServiceInfo) {
            onlineClientRepository.remove(serviceInfo.serviceName)
        }
    }

    private companion object {
        const val TAG = "NsdService"

        const val SERVICE_TYPE = "_uprotocol._tcp."
    }
}
