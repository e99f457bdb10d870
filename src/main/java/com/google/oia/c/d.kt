package com.google.oia.c

/** Written under the name its caller uses (the class is not served): a switch the lock-screen watcher turns on. */
class d private constructor() {
    @Volatile
    var on = false
        private set

    fun f() {
        on = true
    }

    companion object {
        private val INSTANCE = d()

        @JvmStatic
        fun b(): d = INSTANCE
    }
}
