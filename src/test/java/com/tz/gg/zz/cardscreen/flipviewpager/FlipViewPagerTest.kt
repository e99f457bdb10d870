package com.tz.gg.zz.cardscreen.flipviewpager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FlipViewPagerTest {
    @Test
    fun advancesEverySixSecondsWrapsAtPageCountAndStopsWhenDetached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = FlipViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 7
            override fun isViewFromObject(view: View, o: Any) = view === o
            override fun instantiateItem(c: ViewGroup, p: Int) = View(c.context).also { c.addView(it) }
            override fun destroyItem(c: ViewGroup, p: Int, o: Any) = c.removeView(o as View)
        }
        activity.setContentView(pager)
        val seen = (1..8).map { ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); pager.currentItem }
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 0, 1), seen)
        (pager.parent as ViewGroup).removeView(pager)
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS)
        assertEquals(1, pager.currentItem)
    }
}
