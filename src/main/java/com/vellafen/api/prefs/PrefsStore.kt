package com.vellafen.api.prefs

import android.content.Context
import com.dn.vi.app.base.app.AppContext

/** Writes the app's default shared preferences (the ones PrefsReader reads). */
object PrefsStore {
    @JvmStatic
    fun put(key: String, value: Any) {
        val context = AppContext.get()
        val editor = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
