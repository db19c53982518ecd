package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import java.io.File

/**
 * A file or folder in the file picker (list_file_nouveau). [isSelected] follows the selection.
 */
class FileContent(val file: File, var isSelected: Boolean = false) {
    val name: String = file.name

    val isDirectory: Boolean = file.isDirectory

    val size: Long = if (isDirectory) 0 else file.length()

    /** Size and last change for a file, the last change for a folder. */
    val details: String = readableDay(file.lastModified()).let { day ->
        if (isDirectory) day else "${readableSize(size)}, $day"
    }
}
