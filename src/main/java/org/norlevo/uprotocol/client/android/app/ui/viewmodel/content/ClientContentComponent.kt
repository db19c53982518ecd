package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.CoroutineScope

import org.norlevo.uprotocol.client.android.data.ClientRepository

/**
 * Lets views (binding adapters) that only know their activity reach the client repository and the
 * application scope to load client pictures. Functions, not properties: the activity component
 * implements exactly these two methods.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface ClientContentComponent {
    fun applicationScope(): CoroutineScope

    fun clientRepository(): ClientRepository
}
