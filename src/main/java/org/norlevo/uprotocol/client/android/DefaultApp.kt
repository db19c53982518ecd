package org.norlevo.uprotocol.client.android

import dagger.hilt.android.HiltAndroidApp
import org.norlevo.uprotocol.client.android.data.ExtrasRepository
import org.norlevo.uprotocol.client.android.di.CoreModule

/**
 * The application; Hilt_DefaultApp holds the singleton component every other entry point reaches
 * through the application context.
 */
@HiltAndroidApp
class DefaultApp : Hilt_DefaultApp() {
    override fun onCreate() {
        super.onCreate()

        // The component injects nothing into the application, so the repository is built here; its
        // Core only tells facts of this build.
        val extrasRepository = ExtrasRepository(this, CoreModule.CoreImpl())
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            // The previous handler (the system's) still ends the process, even if the report fails.
            try {
                extrasRepository.writeCrashLog(thread, throwable)
            } finally {
                previousHandler?.uncaughtException(thread, throwable)
            }
        }
    }
}
