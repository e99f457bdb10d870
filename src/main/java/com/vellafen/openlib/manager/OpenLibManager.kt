package com.vellafen.openlib.manager

/** The open library's launch switch. */
object OpenLibManager {
    @Volatile
    var launched = false
        private set

    @JvmStatic
    fun launch() {
        launched = true
    }
}
