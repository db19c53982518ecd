/*
 * Binds the Core interface to CoreImpl once per app. CoreImpl reports a fixed version name and
 * code, plus the device maker and model read from android.os.Build.
 */
package org.norlevo.uprotocol.client.android.di

import android.os.Build
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.norlevo.uprotocol.client.android.core.Core
import javax.inject.Inject
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreModule {
    @Binds
    @Singleton
    abstract fun provideCore(coreImpl: CoreImpl): Core

    class CoreImpl @Inject constructor() : Core {
        // Kept in step with the manifest's versionName and versionCode (no build config here).
        override val versionName: String = "1.0"

        override val versionCode: Int = 1

        /**
         * Build fields reach Kotlin as platform types, so the elvis yields an empty string if one
         * is null.
         */
        override val manufacturer: String = Build.MANUFACTURER ?: ""

        override val product: String = Build.MODEL ?: ""
    }
}
