/*
 * Supplies the app's single TransportSession, built from the connection factory, persistence
 * provider and transport seat that UprotocolModule binds. The module is a class, not an object, so
 * the component keeps an instance of it and calls through that instance.
 */
package org.norlevo.uprotocol.client.android.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.norlevo.uprotocol.core.TransportSeat
import org.norlevo.uprotocol.core.TransportSession
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.ConnectionFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TransportSessionModule {
    // The library's session has no @Inject constructor, so it is built here.
    @Provides
    @Singleton
    fun provideTransportSession(
        connectionFactory: ConnectionFactory,
        persistenceProvider: PersistenceProvider,
        transportSeat: TransportSeat,
    ) = TransportSession(connectionFactory, persistenceProvider, transportSeat)
}
