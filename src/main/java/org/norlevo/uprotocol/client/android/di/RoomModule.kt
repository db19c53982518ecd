/*
 * Builds the app's one Room database, a file named main.db, from the application context.
 * @Singleton makes the builder run once per component.
 */
package org.norlevo.uprotocol.client.android.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import org.norlevo.uprotocol.client.android.database.AppDatabase
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    /**
     * The application context is passed so the database never holds on to an activity.
     */
    @Provides
    @Singleton
    fun provideRoomDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "main.db").build()
}
