/*
 * Reads a string from the packageName_preferences file, which is the default shared preferences,
 * and returns defValue when the key is missing.
 */
package com.dn.vi.app.cm.prefs

import android.content.Context

/** Reads the app's default shared preferences. */
object PrefsReader {
    @JvmStatic
    fun getString(context: Context, key: String, defValue: String): String =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, defValue) ?: defValue
}
