package org.norlevo.uprotocol.client.android.app

import dagger.hilt.android.AndroidEntryPoint

/**
 * Common base of the app's activities. It injects nothing itself: each subclass's own Hilt base
 * overrides inject().
 */
@AndroidEntryPoint
abstract class Activity : Hilt_Activity()
