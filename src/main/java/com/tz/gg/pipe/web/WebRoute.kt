package com.tz.gg.pipe.web

object WebRoute {
    /** What a web page shows; it waits in the object holder until the page binds it. */
    class Request(
        val url: String?,
        val title: String? = null,
        val source: String? = null,
        val referer: String? = null,
        val fullScreen: Boolean = false
    ) {
        fun bind(activity: WebActivity) {
            activity.url = url
            activity.title = title
            activity.source = source
            activity.referer = referer
            activity.fullScreen = fullScreen
        }
    }
}
