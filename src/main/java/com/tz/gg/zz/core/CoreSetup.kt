package com.tz.gg.zz.core

import android.content.Context

/** The lock-screen core's set-up, done once. */
object CoreSetup {
    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun setup(context: Context) {
        if (this.context == null) this.context = context.applicationContext
    }
}
