package com.tz.gg.zz.monitor

import android.content.Context

/** The app monitor: holds the application context that it was attached to. */
object AppMonitor {
    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun attach(context: Context) {
        this.context = context.applicationContext
    }
}
