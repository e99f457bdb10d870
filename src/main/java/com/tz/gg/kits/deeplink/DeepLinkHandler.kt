package com.tz.gg.kits.deeplink

/** Hands a link's route, from the same table as [DeepLinkHelper], to [handle]'s callback. */
class DeepLinkHandler private constructor() {
    fun handle(link: String, onRoute: (String) -> Unit) = DeepLinkHelper.getInstance().resolve(link, onRoute)

    companion object {
        private val INSTANCE = DeepLinkHandler()

        @JvmStatic
        fun instance(): DeepLinkHandler = INSTANCE
    }
}
