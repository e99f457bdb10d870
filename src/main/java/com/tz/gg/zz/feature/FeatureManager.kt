package com.tz.gg.zz.feature

/** The features' manager: prepared once the lock screen starts. */
object FeatureManager {
    @Volatile
    var prepared = false
        private set

    @JvmStatic
    fun prepare() {
        prepared = true
    }
}
