/*
 * Follows SdkConfigUpdateWork through a failure, a success and then a later failure. It checks the
 * retry delay that each outcome picks, and that a success readies AppManager and starts NNManager.
 */
package com.tz.gg.appproxy.wk

import com.tz.gg.appproxy.AppManager
import com.tz.gg.appproxy.backend.ProxyBackend
import com.vellafen.openapi.nn.core.NNManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SdkConfigUpdateWorkTest {
    @Before
    fun setUp() = TestWork.init()

    @Test
    fun failureRetriesIn15sSuccessReadiesTheProxyForAnHourThenAFailureRetriesIn30Min() {
        // With no sdkConfig set in the backend the fetch fails, the state records a failure and
        // the retry is 15 seconds out.
        assertEquals(15L, TestWork.runUntilRescheduled(TestWork.build(SdkConfigUpdateWork::class.java)))
        assertTrue(AppManager.currentCfgState().isFailure)

        ProxyBackend.sdkConfig = mapOf("k" to "v")
        // A successful fetch waits an hour, 3600 seconds, before the next run.
        assertEquals(3600L, TestWork.runUntilRescheduled(TestWork.build(SdkConfigUpdateWork::class.java)))
        // Runs what the success left on the main looper before the ready flag and the NN start are
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(true, AppManager.readyState().value)
        assertTrue(NNManager.getInstance().isStarted())

        ProxyBackend.sdkConfig = null
        // Once a config has loaded, a failure waits 1800 seconds instead of 15 and keeps the last
        // good config.
        assertEquals(1800L, TestWork.runUntilRescheduled(TestWork.build(SdkConfigUpdateWork::class.java)))
        assertEquals(mapOf("k" to "v"), AppManager.sdkConfig())
    }
}
