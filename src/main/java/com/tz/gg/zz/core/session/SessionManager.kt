package com.tz.gg.zz.core.session

import com.vellafen.openlib.util.Logger

/** The scene session: a scene page releases it when its view goes. */
class SessionManager private constructor() {

    fun release() {
        Logger.log("SessionManager", "release")
    }

    companion object {
        private val INSTANCE = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = INSTANCE
    }
}
