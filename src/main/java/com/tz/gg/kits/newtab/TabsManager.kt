/*
 * Links a tab bar and a pager so that selecting either one moves the other, then lets the handler
 * build the pages and tabs. selectTab only reaches the pager and the handler after setup has
 * attached the listeners.
 */
package com.tz.gg.kits.newtab

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.model.TabStyle

/** Keeps a screen's tab bar and pager together and tells its [handler] of each tab selected. */
class TabsManager(private val activity: FragmentActivity, private val handler: TabsActionHandler) {

    fun setup() {
        val tabLayout = handler.getTabLayout()
        val pager = handler.getViewPager()
        // A colour of 0 leaves the tab bar's own colours.
        if (TabStyle.textColor != 0) {
            tabLayout.tabTextColors = ContextCompat.getColorStateList(activity, TabStyle.textColor)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // false skips the animation. When the pager's onPageSelected reselects this tab,
                // TabLayout reports a reselection, not a new selection, so the two listeners do
                // not loop.
                pager.setCurrentItem(tab.position, false)
                // getOrNull passes null when there are more tabs than items.
                handler.onTabSelected(tab.position, handler.getTabItems().getOrNull(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }
        })
        // Listeners are attached first, so the first tab that setupTabs selects already moves the
        // pager and reaches the handler.
        handler.setupTabs()
    }

    /** Selects the tab of [type]; a type without a tab selects nothing. */
    fun selectTab(type: Int) {
        // Uses the index in the handler's items, so the tabs must follow that order. With
        // duplicate types the first one wins.
        val index = handler.getTabItems().indexOfFirst { it.type == type }
        if (index >= 0) handler.getTabLayout().getTabAt(index)?.select()
    }
}
