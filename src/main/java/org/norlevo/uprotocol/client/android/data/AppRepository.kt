package org.norlevo.uprotocol.client.android.data

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Apps the user installed (or updated), by label: their APKs are what can be shared. Blocks
     * on the package manager, so call it off the main thread.
     */
    fun getApps(): List<PackageInfo> {
        val packageManager = context.packageManager
        return packageManager.getInstalledPackages(0)
            .filter {
                val flags = it.applicationInfo?.flags ?: return@filter false
                flags and ApplicationInfo.FLAG_SYSTEM == 0 || flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
            }
            .sortedBy { it.applicationInfo!!.loadLabel(packageManager).toString().lowercase() }
    }
}
