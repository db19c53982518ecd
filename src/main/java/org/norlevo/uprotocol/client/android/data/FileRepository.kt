package org.norlevo.uprotocol.client.android.data

import android.content.Context
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import org.norlevo.uprotocol.client.android.database.SafFolderDao
import org.norlevo.uprotocol.client.android.database.model.SafFolder
import java.io.File
import javax.inject.Inject

class FileRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val safFolderDao: SafFolderDao,
) {
    /**
     * Where received files go: the folder set in the settings, else the app's own external folder
     * (no permission needed), else its internal one. Created when missing.
     */
    fun getStorageFolder(): File {
        val path = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_STORAGE_FOLDER, null)
        val folder = path?.takeIf { it.isNotBlank() }?.let(::File)
            ?: context.getExternalFilesDir(null)
            ?: context.filesDir
        folder.mkdirs()
        return folder
    }

    /** Makes [folder] where received files go, as the settings' storage folder does. */
    fun setStorageFolder(folder: File) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(KEY_STORAGE_FOLDER, folder.absolutePath)
            .apply()
    }

    /** Folders first, then files, each by name. */
    fun getFiles(folder: File): List<File> = folder.listFiles().orEmpty()
        .sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))

    fun getSafFolders(): Flow<List<SafFolder>> = safFolderDao.getAll()

    suspend fun insertSafFolder(folder: SafFolder) = safFolderDao.insert(folder)

    suspend fun deleteSafFolder(folder: SafFolder) = safFolderDao.delete(folder)

    companion object {
        const val KEY_STORAGE_FOLDER = "storage_folder"
    }
}
