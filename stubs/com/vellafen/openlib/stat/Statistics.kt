// Stand-in for the analytics back end's start (not rebuilt here): it only logs.
package com.vellafen.openlib.stat

import android.util.Log

object Statistics {
    @JvmStatic
    fun initialize() {
        Log.i("Statistics", "initialize")
    }
}
