package com.google.oia.c

/** A switch the lock-screen watcher turns on. */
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
