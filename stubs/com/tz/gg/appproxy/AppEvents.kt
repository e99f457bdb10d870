// Stand-in for the analytics back end's event reporting (not rebuilt here): it only logs.
package com.tz.gg.appproxy

import android.util.Log

object AppEvents {
    @JvmStatic
    fun report(name: String) {
        Log.i("AppEvents", name)
    }
}
