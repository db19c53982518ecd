package org.norlevo.uprotocol.client.android.app

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import org.norlevo.uprotocol.client.android.core.Services

/**
 * Reaches the singleton Services from places Hilt does not inject, such as code holding only an
 * application context. A function, not a property: the component implements `services()`.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun services(): Services
}
