package org.norlevo.uprotocol.client.android.data

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.norlevo.uprotocol.client.android.app.ui.binding.decodeSampled
import org.norlevo.uprotocol.client.android.core.Core
import org.norlevo.uprotocol.client.android.database.model.DefaultClient
import org.norlevo.uprotocol.core.CommunicationBridge
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max

/**
 * This device's identity as peers are told it: a uid made once, the nickname and the picture.
 */
@Singleton
class UserDataRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationScope: CoroutineScope,
    private val core: Core,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    // One at a time and in order, so a deletion right after a change is not overtaken by it.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val pictureDispatcher = Dispatchers.IO.limitedParallelism(1)

    private val _clientFlow = MutableStateFlow(readClient())

    val clientFlow: StateFlow<DefaultClient> = _clientFlow.asStateFlow()

    private val _hasPictureFlow = MutableStateFlow(getPictureFile().exists())

    val hasPictureFlow: StateFlow<Boolean> = _hasPictureFlow.asStateFlow()

    /**
     * A blank nickname is ignored: peers must always be told one. One equal to the saved one once
     * trimmed changes nothing, so the editor is not rewritten while the user types a space.
     */
    fun setNickname(nickname: String) {
        val trimmed = nickname.trim()
        if (trimmed.isEmpty() || trimmed == _clientFlow.value.clientNickname) return
        preferences.edit().putString(KEY_NICKNAME, trimmed).apply()
        _clientFlow.value = readClient()
    }

    /**
     * The image at [uri], read and saved scaled down off the main thread; the flows change once it
     * is on disk. What cannot be read as an image is ignored.
     */
    fun setPicture(uri: Uri) {
        applicationScope.launch(pictureDispatcher) {
            val bitmap = decodeSampled(PICTURE_SIZE) { context.contentResolver.openInputStream(uri) } ?: return@launch
            val scale = PICTURE_SIZE.toFloat() / max(bitmap.width, bitmap.height)
            val scaled = if (scale < 1) {
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
            } else {
                bitmap
            }
            getPictureFile().outputStream().use { scaled.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // A new revision tells peers to fetch the picture again.
            preferences.edit().putLong(KEY_PICTURE_REVISION, System.currentTimeMillis()).apply()
            _hasPictureFlow.value = true
            _clientFlow.value = readClient()
        }
    }

    fun deletePicture() {
        applicationScope.launch(pictureDispatcher) {
            getPictureFile().delete()
            preferences.edit().putLong(KEY_PICTURE_REVISION, 0).apply()
            _hasPictureFlow.value = false
            _clientFlow.value = readClient()
        }
    }

    fun getPictureFile(): File = File(context.filesDir, PICTURE_FILE)

    private fun readClient(): DefaultClient {
        val uid = preferences.getString(KEY_UID, null) ?: UUID.randomUUID().toString().also {
            // Written at once: a second uid would make this device two clients to its peers.
            preferences.edit().putString(KEY_UID, it).commit()
        }
        return DefaultClient(
            clientUid = uid,
            clientNickname = preferences.getString(KEY_NICKNAME, null) ?: core.product,
            clientManufacturer = core.manufacturer,
            clientProduct = core.product,
            clientVersionName = core.versionName,
            clientVersionCode = core.versionCode,
            clientProtocolVersion = CommunicationBridge.PROTOCOL_VERSION,
            clientRevisionOfPicture = preferences.getLong(KEY_PICTURE_REVISION, 0),
            clientLocal = true,
        )
    }

    companion object {
        private const val PREFERENCES = "user_data"

        private const val KEY_UID = "uid"

        private const val KEY_NICKNAME = "nickname"

        private const val KEY_PICTURE_REVISION = "picture_revision"

        /** This device's picture in the app's files; the picture bindings read it there. */
        const val PICTURE_FILE = "profile_picture.png"

        private const val PICTURE_SIZE = 256
    }
}
