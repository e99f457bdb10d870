package com.tz.gg.kits.kl

import com.tz.gg.kits.deeplink.DeepLinkRegistry

/** The route that the deep-link table gives this link, or the link itself when the table has none. */
fun String.resolve(): String = DeepLinkRegistry.getInstance().find(this) ?: this
