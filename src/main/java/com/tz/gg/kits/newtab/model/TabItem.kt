package com.tz.gg.kits.newtab.model

/** One tab of the main screen: its [type] and whether its page wants light status bar icons. */
data class TabItem(val type: Int, private val lightStatusIcons: Boolean = false) {
    fun useLightStatusIcons(): Boolean = lightStatusIcons
}
