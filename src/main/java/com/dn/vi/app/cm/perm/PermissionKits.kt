/*
 * Reads the package's requested permissions from the package manager and asks ContextCompat about
 * each in turn.
 */
package com.dn.vi.app.cm.perm

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionKits {
    /** Whether every permission the app asks for is granted. */
    @JvmStatic
    fun isGranted(context: Context): Boolean {
        // A package that requests none gives null, which counts as granted.
        val asked = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: return true
        return asked.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
