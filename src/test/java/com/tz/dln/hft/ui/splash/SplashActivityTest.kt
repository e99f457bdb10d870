/*
 * Launches SplashActivity with a MAIN intent that carries a link. It must start MainActivity with
 * the same link as data and finish itself.
 */
package com.tz.dln.hft.ui.splash

import android.content.Intent
import android.net.Uri
import com.tz.dln.hft.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun jumpsToTheMainScreenWithTheLaunchingLinkAndFinishes() {
        val link = Uri.parse("app://open/page")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN, link)).setup().get()
        // Nothing here advances the looper, so the jump must already have happened during setup.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(link, next.data)
        assertTrue(splash.isFinishing)
    }
}
