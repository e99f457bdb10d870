/*
 * Opens the system folder picker at Android/data on the primary volume. When the caller passes the
 * activity result to onResult, it persists read and write access to the tree the user chose.
 * requestAccess must run first. onResult does nothing when the intent or its URI is null.
 */
package com.vellafen.r

import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract

/** Asks the system for tree access to the Android/data folder and keeps the access granted. */
object RPermissionHelper {
    const val REQUEST_CODE = 0x5250
    /**
     * The persistable grant takes only the read and write bits; the persistable and prefix flags
     * belong on the request intent.
     */
    private const val FLAGS = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

    @JvmStatic
    fun requestAccess(activity: Activity) {
        val folder = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/data")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .putExtra(DocumentsContract.EXTRA_INITIAL_URI, folder)
            .addFlags(FLAGS or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    @JvmStatic
    fun onResult(activity: Activity, data: Intent?) {
        val tree = data?.data ?: return
        activity.contentResolver.takePersistableUriPermission(tree, FLAGS)
    }
}
