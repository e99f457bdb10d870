/*
 * Runs H5DrawActivity and calls it the way a page would, through the object registered on its
 * WebView as the "WbWebDraw" JavaScript interface. The first test covers hasAd answering from
 * AdConfigManager, event forwarding to the AppProxy log, and finishing on close. The second covers
 * the ad container laid over the WebView and its removal.
 */
package com.tz.dln.h5play.draw

import android.webkit.WebView
import android.widget.FrameLayout
import com.dn.vi.app.base.view.drawable.RoundRectDrawable
import com.libVigame.draw.WbWebDraw
import com.tz.dln.h5play.R
import com.vellafen.api.ad.manager.AdConfigManager
import com.vellafen.api.biz.ad.entity.ad.AdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class H5DrawActivityTest {
    /**
     * JUnit makes a new instance for each test method, so these initializers give every test a
     * fresh activity.
     */
    private val activity = Robolectric.buildActivity(H5DrawActivity::class.java).setup().get()
    private val web = activity.findViewById<FrameLayout>(R.id.web_container).getChildAt(0) as WebView
    private val page = shadowOf(web).getJavascriptInterface("WbWebDraw") as WbWebDraw.Bridge

    @Test
    fun answersHasAdFromTheAdConfigForwardsEventsAndFinishesOnClose() {
        assertFalse(page.hasAd("draw"))
        AdConfigManager.getInstance().setConfig(AdConfigManager.AdConfig(listOf(AdItem("draw", "feed"))))
        assertTrue(page.hasAd("draw"))
        assertFalse(page.hasAd(null))

        page.onEvent("level_start", "{\"level\":\"3\"}")
        // An empty name with null params must be dropped, since only the level_start line may
        // appear under the tag.
        page.onEvent("", null)
        assertEquals(listOf("level_start {level=3}"), ShadowLog.getLogsForTag("AppProxy").map { it.msg })

        page.onClose()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laysARoundedAdContainerOverTheWebViewAndClearsItForAnEmptyView() {
        page.onShowDrawAd("draw", 600, 800, 24, 48)
        ShadowLooper.idleMainLooper()
        val container = web.getChildAt(0) as FrameLayout
        assertEquals(1, web.childCount)
        assertTrue(container.background is RoundRectDrawable)
        assertTrue(container.translationY > 0f)

        page.onHideDrawAd("draw")
        // After a hide, showing with zero width and height must leave the WebView with no child.
        page.onShowDrawAd("draw", 0, 0, 24, 48)
        ShadowLooper.idleMainLooper()
        assertEquals(0, web.childCount)
    }
}
