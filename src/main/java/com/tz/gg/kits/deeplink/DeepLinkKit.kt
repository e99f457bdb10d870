package com.tz.gg.kits.deeplink

/** The scheme and host of the links that open the app. */
class DeepLinkKit private constructor() {
    @Volatile var scheme: String? = null
        private set
    @Volatile var host: String? = null
        private set

    fun init(scheme: String, host: String) {
        this.scheme = scheme
        this.host = host
    }

    companion object {
        private val INSTANCE = DeepLinkKit()

        @JvmStatic
        fun getInstance(): DeepLinkKit = INSTANCE
    }
}
