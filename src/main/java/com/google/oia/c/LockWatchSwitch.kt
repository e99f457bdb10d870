package com.google.oia.c

/** Written under the name its caller uses (the class is not served): a switch the lock-screen watcher turns on. */
class LockWatchSwitch private constructor() {
    @Volatile
    var on = false
        private set

    fun turnOn() {
        on = true
    }

    companion object {
        private val INSTANCE = LockWatchSwitch()

        @JvmStatic
        fun getInstance(): LockWatchSwitch = INSTANCE
    }
}
