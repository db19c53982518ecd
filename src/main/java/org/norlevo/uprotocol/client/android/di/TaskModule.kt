/*
 * Binds TaskPlug as the app's TaskRepository.Plug. This binding makes the Optional plug declared
 * in TasksModule present.
 */
package org.norlevo.uprotocol.client.android.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.norlevo.uprotocol.client.android.core.TaskPlug
import org.norlevo.uprotocol.client.android.data.TaskRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class TaskModule {
    @Binds
    abstract fun bindTaskPlug(taskPlug: TaskPlug): TaskRepository.Plug
}
