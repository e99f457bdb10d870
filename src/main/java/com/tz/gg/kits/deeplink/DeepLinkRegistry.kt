package com.tz.gg.kits.deeplink

import java.util.concurrent.ConcurrentHashMap

/** The deep-link table: each link path ([from]) and the route it opens ([to]). */
class DeepLinkRegistry private constructor() {
    private val routes = ConcurrentHashMap<String, String>()

    fun register(from: String, to: String): DeepLinkRegistry {
        routes[from] = to
        return this
    }

    fun find(from: String): String? = routes[from]

    companion object {
        private val INSTANCE = DeepLinkRegistry()

        @JvmStatic
        fun getInstance(): DeepLinkRegistry = INSTANCE
    }
}
