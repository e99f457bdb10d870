/*
 * Runs OlCfgUpdateWork three times against the fake ProxyBackend. It loads the online config into
 * ConfigStore only when AppManager is enabled, and it skips a second load within the hour. Every
 * run, whether it loaded or not, queues the next check two hours ahead.
 */
package com.tz.gg.appproxy.wk

import com.tz.gg.appproxy.AppManager
import com.tz.gg.appproxy.backend.ProxyBackend
import com.tz.gg.appproxy.config.ConfigStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OlCfgUpdateWorkTest {
    @Before
    fun setUp() = TestWork.init()

    @Test
    fun aDueConfigIsUpdatedNotWhenDisabledNorAgainWithinTheHourAndTheCheckRunsEvery2h() {
        ProxyBackend.onlineConfig = mapOf("a" to "1")
        AppManager.enabled = false
        // 7200 seconds is two hours, and the disabled run still reschedules but leaves the store
        // empty.
        assertEquals(7200L, TestWork.runUntilRescheduled(TestWork.build(OlCfgUpdateWork::class.java)))
        assertNull(ConfigStore.loadedConfig())

        AppManager.enabled = true
        assertEquals(7200L, TestWork.runUntilRescheduled(TestWork.build(OlCfgUpdateWork::class.java)))
        // Enabled, the due config is copied from the backend into the store.
        assertEquals(mapOf("a" to "1"), ConfigStore.loadedConfig())

        ProxyBackend.onlineConfig = mapOf("a" to "2")
        // This run comes right after the last load, so the changed backend value is not fetched
        // and the store keeps the first one.
        assertEquals(7200L, TestWork.runUntilRescheduled(TestWork.build(OlCfgUpdateWork::class.java)))
        assertEquals(mapOf("a" to "1"), ConfigStore.loadedConfig())
    }
}
