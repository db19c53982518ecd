package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

/**
 * A library the app uses and the license it comes under (list_library_license).
 */
class LibraryLicenseContent(val packageName: String, val license: String, val url: String? = null)
