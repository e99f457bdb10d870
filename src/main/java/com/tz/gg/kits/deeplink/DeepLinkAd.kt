package com.tz.gg.kits.deeplink

/** The ads a link can open before its target: [position] is the link's first path segment. */
enum class DeepLinkAd(val position: String) {
    SPLASH("splash"),
    AWAKEN("awaken")
}
