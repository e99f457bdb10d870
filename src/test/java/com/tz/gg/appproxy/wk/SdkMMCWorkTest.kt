/*
 * Checks that SdkMMCWork copies the backend's extra config into AppManager only when enabled. In
 * both cases it reschedules itself about thirty minutes out.
 */
package com.tz.gg.appproxy.wk

import com.tz.gg.appproxy.AppManager
import com.tz.gg.appproxy.backend.ProxyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkMMCWorkTest {
    @Before
    fun setUp() = TestWork.init()

    @Test
    fun theMmcTaskRunsOnlyWhenEnabledAndComesBackInAbout30Min() {
        ProxyBackend.extraConfig = mapOf("e" to "1")
        AppManager.enabled = false
        // The accepted range of 1800 to 1814 seconds allows up to 14 seconds of spread on top of
        // thirty minutes.
        assertTrue(TestWork.runUntilRescheduled(TestWork.build(SdkMMCWork::class.java)) in 1800L..1814L)
        // Disabled, the run only reschedules and copies nothing.
        assertNull(AppManager.extraConfig())

        AppManager.enabled = true
        assertTrue(TestWork.runUntilRescheduled(TestWork.build(SdkMMCWork::class.java)) in 1800L..1814L)
        assertEquals(mapOf("e" to "1"), AppManager.extraConfig())
    }
}
