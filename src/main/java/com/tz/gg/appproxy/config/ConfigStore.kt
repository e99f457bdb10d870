package com.tz.gg.appproxy.config

import java.util.concurrent.atomic.AtomicBoolean

/** Holds the online config last loaded from [RemoteConfigSource]. */
object ConfigStore {
    @Volatile
    private var config: Map<String, String>? = null
    private val updating = AtomicBoolean(false)

    @JvmStatic
    fun loadedConfig(): Map<String, String>? = config

    /** Fetches the online config and keeps it when the fetch succeeds; unless [force], not while another update runs. */
    @JvmStatic
    fun update(force: Boolean) {
        if (!updating.compareAndSet(false, true) && !force) return
        try {
            RemoteConfigSource.fetch()?.let { config = it }
        } finally {
            updating.set(false)
        }
    }
}
