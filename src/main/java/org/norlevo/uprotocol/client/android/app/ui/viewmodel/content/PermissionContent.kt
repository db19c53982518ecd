package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import androidx.annotation.StringRes

/**
 * A permission the app asks for (list_permission): its name and why, as string resources, and
 * whether it is granted.
 */
class PermissionContent(
    val permission: String,
    @get:StringRes val title: Int,
    @get:StringRes val description: Int,
    val granted: Boolean,
)
