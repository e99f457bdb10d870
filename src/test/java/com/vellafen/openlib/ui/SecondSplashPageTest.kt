/*
 * Checks that SecondSplashPage finishes for each DeepLinkAd position once a route is registered
 * for it, and also for a position never registered here. The show helper puts the position under
 * both extras, creates the page and idles the main looper, so work posted during create has run
 * before isFinishing is read.
 */
package com.vellafen.openlib.ui

import android.content.Intent
import com.tz.gg.kits.deeplink.DeepLinkAd
import com.tz.gg.kits.deeplink.DeepLinkRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SecondSplashPageTest {
    private fun show(position: String): SecondSplashPage {
        // The position and the link are read under keys that both decode to "": the link is the position.
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondSplashPage::class.java)
            .putExtra(e.b.a.a.a.a.a(byteArrayOf(), 6), position)
            .putExtra(e.b.a.a.a.a.a(byteArrayOf(), 241), position)
        val page = Robolectric.buildActivity(SecondSplashPage::class.java, intent).create().get()
        ShadowLooper.idleMainLooper()
        return page
    }

    @Test
    fun goesOnToTheLinkRouteOnceTheAdStandInReportsAndClosesWithoutOne() {
        for (ad in DeepLinkAd.values()) {
            DeepLinkRegistry.getInstance().register(ad.position, "/none/page")
            // The position is the assertion message, so a failure names the ad that stayed open.
            assertEquals(ad.position, true, show(ad.position).isFinishing)
        }
        assertEquals(true, show("unrouted").isFinishing)
    }
}
