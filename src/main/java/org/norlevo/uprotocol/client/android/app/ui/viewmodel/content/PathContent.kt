package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

import java.io.File

/**
 * One folder of the path bar (list_path): the root shows as the storage, and the first one has no
 * separator before it.
 */
class PathContent(val file: File, val isRoot: Boolean = false, val isFirst: Boolean = false) {
    val name: String = file.name.ifEmpty { file.path }
}
