/*
 * Checks the watchdog chain. StartupTask queues SdkConfigDogWork with no delay, and each dog run
 * requeues itself 15 seconds out. When the proxy is enabled, the run also queues the config works
 * that are missing, each with its own delay, and when it is disabled it queues only itself.
 */
package com.tz.gg.appproxy.wk

import com.tz.dln.hft.data.task.StartupTask
import com.tz.gg.appproxy.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkConfigDogWorkTest {
    @Before
    fun setUp() {
        TestWork.init()
        // Most tests need the proxy on, and the disabled test turns it off itself.
        AppManager.enabled = true
    }

    @Test
    fun startupSchedulesTheDogWhichSchedulesTheMissingConfigsAndItself() {
        StartupTask.execute()
        // The startup task queues the dog with a zero delay.
        assertEquals(0L, TestWork.delayOf(SdkConfigDogWork::class.java))

        assertEquals(15L, TestWork.runUntilRescheduled(TestWork.build(SdkConfigDogWork::class.java)))
        assertEquals(0L, TestWork.delayOf(SdkConfigUpdateWork::class.java))
        // Delays are in seconds as TestWork reports them: the SDK config runs at once, the online
        // config after three and the MMC work after one.
        assertEquals(3L, TestWork.delayOf(OlCfgUpdateWork::class.java))
        assertEquals(1L, TestWork.delayOf(SdkMMCWork::class.java))
    }

    @Test
    fun aDisabledProxyOnlyReschedulesTheDog() {
        AppManager.enabled = false
        assertEquals(15L, TestWork.runUntilRescheduled(TestWork.build(SdkConfigDogWork::class.java)))
        // delayOf gives null when no enqueued work of that class exists, so the disabled run
        // queued none of the three.
        assertNull(TestWork.delayOf(SdkConfigUpdateWork::class.java))
        assertNull(TestWork.delayOf(OlCfgUpdateWork::class.java))
        assertNull(TestWork.delayOf(SdkMMCWork::class.java))
    }
}
