package com.tz.gg.kits.newtab

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.model.TabItem

/** The screen that a [TabsManager] drives: it gives the views and tabs and is told of each selection. */
interface TabsActionHandler {
    fun getTabLayout(): TabLayout

    fun getViewPager(): ViewPager

    fun getTabItems(): List<TabItem>

    /** Builds the pages and tabs and selects the first one. */
    fun setupTabs()

    fun onTabSelected(index: Int, item: TabItem?)
}
