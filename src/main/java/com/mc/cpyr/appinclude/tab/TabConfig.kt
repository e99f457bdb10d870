package com.mc.cpyr.appinclude.tab

import com.tz.gg.kits.newtab.model.TabItem

/**
 * The main screen's tabs, by type. The default tab is the one shown last, else the first.
 * The modules behind the tabs are not here: each tab's page shows its title.
 */
class TabConfig private constructor() {
    private val tabs = listOf(100, 101, 200, 300, 800, 801).map { TabItem(it) }

    @Volatile
    private var currentType = -1

    fun getTabs(): List<TabItem> = tabs

    fun getDefaultType(): Int = if (currentType >= 0) currentType else tabs.firstOrNull()?.type ?: -1

    fun setCurrentType(type: Int) {
        currentType = type
    }

    companion object {
        private val INSTANCE = TabConfig()

        @JvmStatic
        fun getInstance(): TabConfig = INSTANCE
    }
}
