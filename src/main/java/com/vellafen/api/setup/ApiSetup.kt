package com.vellafen.api.setup

/** Sets the api module up once; the startup initializer calls it. */
object ApiSetup {
    @Volatile private var initialized = false

    @JvmStatic
    fun initialize() {
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized
}
