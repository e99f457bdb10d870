package com.tz.gg.pipe.manage

/** The pipe's switch: the lock-screen watcher activates it as it starts. */
object PipeManager {
    @Volatile
    var active = false
        private set

    @JvmStatic
    fun activate() {
        active = true
    }
}
