/*
 * Binds the app's connection factory, persistence provider and transport seat to the uprotocol
 * library's interfaces. TransportSessionModule and NsdService receive them only through those
 * interface types. @Singleton on each binding means every injection of an interface shares one
 * instance of its implementation.
 */
package org.norlevo.uprotocol.client.android.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.norlevo.uprotocol.client.android.protocol.DefaultPersistenceProvider
import org.norlevo.uprotocol.client.android.protocol.DefaultTransportSeat
import org.norlevo.uprotocol.client.android.protocol.MainConnectionFactory
import org.norlevo.uprotocol.core.TransportSeat
import org.norlevo.uprotocol.core.persistence.PersistenceProvider
import org.norlevo.uprotocol.core.protocol.ConnectionFactory
import javax.inject.Singleton

// The app's implementations of what the uprotocol library asks for.
@Module
@InstallIn(SingletonComponent::class)
abstract class UprotocolModule {
    @Binds
    @Singleton
    abstract fun provideConnectionFactory(mainConnectionFactory: MainConnectionFactory): ConnectionFactory

    @Binds
    @Singleton
    abstract fun providePersistenceProvider(persistenceProvider: DefaultPersistenceProvider): PersistenceProvider

    /**
     * The seat is one of the three inputs TransportSession is built from.
     */
    @Binds
    @Singleton
    abstract fun provideTransportSeat(transportSeat: DefaultTransportSeat): TransportSeat
}
