package com.tz.gg.kits.deeplink

/** Resolves a link's path to the route the deep-link table pairs with it ("" when it has none). */
class DeepLinkHelper private constructor() {
    fun resolve(path: String, onRoute: (String) -> Unit) {
        onRoute(DeepLinkRegistry.getInstance().find(path) ?: "")
    }

    companion object {
        private val INSTANCE = DeepLinkHelper()

        @JvmStatic
        fun getInstance(): DeepLinkHelper = INSTANCE
    }
}
