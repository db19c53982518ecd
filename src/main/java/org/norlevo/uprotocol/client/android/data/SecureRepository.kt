package org.norlevo.uprotocol.client.android.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Will keep this device's keys for an encrypted transport; the transport is plain TCP for now,
 * so there is nothing to keep yet.
 */
@Singleton
class SecureRepository @Inject constructor(
    @ApplicationContext private val context: Context,
)
