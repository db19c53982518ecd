package org.norlevo.uprotocol.client.android.core

/**
 * Facts about this build and device that the app tells peers and the user.
 */
interface Core {
    val versionName: String

    val versionCode: Int

    val manufacturer: String

    val product: String
}
