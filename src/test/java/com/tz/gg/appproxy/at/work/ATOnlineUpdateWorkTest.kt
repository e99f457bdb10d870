/*
 * Follows ATOnlineUpdateWork through TestWork's queue. startCheck queues one run valued 15, and an
 * unfinished run queues another valued 60. No run is queued while UpdatePolicy.paused is set, or
 * once ProxyBackend.onlineUpdateDone is true.
 */
package com.tz.gg.appproxy.at.work

import com.tz.gg.appproxy.backend.ProxyBackend
import com.tz.gg.appproxy.update.UpdatePolicy
import com.tz.gg.appproxy.update.online.OnlineUpdater
import com.tz.gg.appproxy.wk.TestWork
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {
    private val cls = ATOnlineUpdateWork::class.java

    @Before
    fun setUp() = TestWork.init()

    @Test
    fun anUnfinishedCheckRunsAgainInAMinuteNotWhenPausedOrFinished() {
        OnlineUpdater.startCheck()
        assertEquals(listOf(15L), TestWork.queued(cls).values.toList())
        // the work's unique name is a hidden string (""): WorkManager adds each run instead of replacing it
        TestWork.build(cls).doWork()
        // Sorted, so the check does not depend on the queue's iteration order.
        assertEquals(listOf(15L, 60L), TestWork.queued(cls).values.sorted())

        // A paused run must return without queuing another.
        UpdatePolicy.paused = true
        TestWork.build(cls).doWork()
        assertEquals(2, TestWork.queued(cls).size)

        UpdatePolicy.paused = false
        ProxyBackend.onlineUpdateDone = true
        OnlineUpdater.startCheck()
        TestWork.build(cls).doWork()
        assertEquals(2, TestWork.queued(cls).size)
    }
}
