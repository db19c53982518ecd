package org.norlevo.uprotocol.client.android

import dagger.hilt.android.HiltAndroidApp

/**
 * The application; Hilt_DefaultApp holds the singleton component every other entry point reaches
 * through the application context.
 */
@HiltAndroidApp
class DefaultApp : Hilt_DefaultApp()
