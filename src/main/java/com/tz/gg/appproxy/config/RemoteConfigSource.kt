package com.tz.gg.appproxy.config

import com.tz.gg.appproxy.backend.ProxyBackend

/** The remote source of the online config: when it was last fetched and of which type it was. */
object RemoteConfigSource {
    @Volatile
    private var refreshTime = 0L

    @Volatile
    private var type: String? = null

    @JvmStatic
    fun lastRefreshTime(): Long = refreshTime

    @JvmStatic
    fun configType(): String? = type

    /** Fetches the online config; null when the fetch fails. */
    internal fun fetch(): Map<String, String>? = ProxyBackend.onlineConfig?.also {
        refreshTime = System.currentTimeMillis()
        type = ProxyBackend.onlineConfigType
    }
}
