/*
 * Checks app-wide callbacks: setting up any activity raises the launch count by one and marks the
 * app as in front, and pausing then stopping it clears that mark; a request for the "splash" ad
 * returns false and logs both its cost and a null result.
 */
package com.vellafen.openlib

import android.app.Activity
import com.vellafen.api.biz.ad.entity.ad.AdItem
import com.vellafen.api.manager.ad.AdManager
import com.vellafen.openlib.processor.CountLaunchTimeProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OpenAppCallbackTest {
    @Test
    fun frontAndBackReachBothProcessors() {
        // The count is read before setup, so the check holds whatever value the count starts from.
        val launches = CountLaunchTimeProcessor.getInstance().launchTimes()
        val front = com.google.oia.b.FrontStateProcessor.getInstance()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(launches + 1, CountLaunchTimeProcessor.getInstance().launchTimes())
        assertTrue(front.isFront())
        controller.pause().stop()
        assertFalse(front.isFront())
    }

    @Test
    fun anAdRequestIsTimedToItsResult() {
        assertFalse(AdManager.getInstance().request(AdItem("splash")))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("key splash cost ") })
        assertTrue(ShadowLog.getLogs().any { it.tag == "gdtUMLog" && it.msg == "splash null" })
    }
}
