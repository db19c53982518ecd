package org.norlevo.uprotocol.client.android.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import org.norlevo.uprotocol.client.android.database.model.TransferDetail
import org.norlevo.uprotocol.core.transfer.TransferItem
import org.robolectric.Shadows.shadowOf

/** The application context with the Material theme the layouts' widgets need. */
internal fun themedContext(): Context = ApplicationProvider.getApplicationContext<Context>().apply {
    setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight)
}

/** A lifecycle owner already resumed, as a shown fragment's view is: LiveData and StateFlow bindings observe it. */
internal class ResumedOwner : LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    init {
        registry.currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: Lifecycle
        get() = registry
}

internal fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

/** The drawable resource a view's drawable was loaded from (0 when none). */
internal fun Drawable?.resourceId(): Int = this?.let { shadowOf(it).createdFromResId } ?: 0

/** A transfer of [count] items of 3 MB in all, with the peer "Ada". */
internal fun transferDetail(
    direction: TransferItem.Type,
    accepted: Boolean,
    done: Int,
    count: Int = 3,
    firstItemName: String? = "notes.txt",
) = TransferDetail(
    id = 7,
    clientUid = "peer-ada",
    clientNickname = "Ada",
    direction = direction,
    location = "/storage/received",
    accepted = accepted,
    rejected = false,
    dateCreated = 0,
    size = 3_000_000,
    itemsCount = count,
    itemsDoneCount = done,
    firstItemName = firstItemName,
)
