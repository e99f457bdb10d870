package com.tz.gg.appproxy.config.bean

/** The lock screen's config: its pages, and the page id to use when none can be picked. */
class LockConfigBean(var defaultId: Int = 0, var pages: List<Page> = emptyList()) {
    data class Page(var id: Int = 0, var type: String = "", var style: String = "", var weight: Int = 0)
}
