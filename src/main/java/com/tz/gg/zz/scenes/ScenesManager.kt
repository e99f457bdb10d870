package com.tz.gg.zz.scenes

import android.content.Context

/** The scenes' manager: holds the context the scenes were registered with. */
class ScenesManager private constructor() {
    @Volatile
    var context: Context? = null
        private set

    fun register(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val INSTANCE = ScenesManager()

        @JvmStatic
        fun getInstance(): ScenesManager = INSTANCE
    }
}
