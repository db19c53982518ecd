package org.norlevo.uprotocol.client.android.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.norlevo.uprotocol.client.android.protocol.DefaultTransportRegistry
import org.norlevo.uprotocol.client.android.protocol.TransportRegistry
import javax.inject.Singleton

// The app's own transport types, as opposed to the library's in UprotocolModule.
@Module
@InstallIn(SingletonComponent::class)
abstract class TransportModule {
    @Binds
    @Singleton
    abstract fun provideTransportRegistry(transportRegistry: DefaultTransportRegistry): TransportRegistry
}
