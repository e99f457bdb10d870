/*
 * Checks the auto-scroll timer of FlipViewPager. While attached it moves one page about every six
 * seconds and wraps from the last page to the first. While detached it stops, and after
 * reattaching it goes on from where it stood.
 */
package com.tz.gg.zz.cardscreen.flipviewpager
import android.app.Activity
import android.view.*
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class FlipViewPagerTest {
    @Test
    fun autoScrollWrapsAtPageCount() {
        // The pager needs a live window, so an activity is set up to host it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = FlipViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 7
            override fun isViewFromObject(v: View, o: Any) = v === o
            override fun instantiateItem(c: ViewGroup, p: Int) = View(c.context).also { c.addView(it) }
            override fun destroyItem(c: ViewGroup, p: Int, o: Any) = c.removeView(o as View)
        }
        activity.setContentView(pager)
        // There are seven pages and each 6-second step advances one, so after 6 the index wraps to
        // 0 and then goes to 1.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 0, 1), (1..8).map { idleMainLooper(6, SECONDS); pager.currentItem })
        (pager.parent as ViewGroup).removeView(pager)
        // Twelve seconds off the window would be two steps if the timer kept running, so the page
        // staying at 1 shows that it stopped.
        idleMainLooper(12, SECONDS)
        assertEquals(1, pager.currentItem)
        activity.setContentView(pager)
        idleMainLooper(6, SECONDS)
        // Reattaching restarts the timer, so the next 6-second step goes from 1 to 2.
        assertEquals(2, pager.currentItem)
    }
}
