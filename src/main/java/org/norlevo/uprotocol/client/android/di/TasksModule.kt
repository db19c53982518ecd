package org.norlevo.uprotocol.client.android.di

import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.norlevo.uprotocol.client.android.data.TaskRepository

// TaskRepository works without a plug (e.g. where no service can be started), hence Optional.
@Module
@InstallIn(SingletonComponent::class)
abstract class TasksModule {
    @BindsOptionalOf
    abstract fun optionalTaskPlug(): TaskRepository.Plug
}
