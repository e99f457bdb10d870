package com.tz.gg.appproxy.update

/** Whether the online updates are paused; nothing in the app pauses them, only a test does. */
object UpdatePolicy {
    @Volatile
    internal var paused = false

    @JvmStatic
    fun isPaused(): Boolean = paused
}
