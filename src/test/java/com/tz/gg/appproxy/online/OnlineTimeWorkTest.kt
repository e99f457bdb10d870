/*
 * Checks that OnlineTimeWork drops SceneBatteryDao entries whose time has passed and keeps the
 * ones still ahead. It also checks that the work queues itself again only while some entry
 * remains. The two puts leave one 30-second enqueue, and each later run is judged by how much it
 * adds to that queue.
 */
package com.tz.gg.appproxy.online

import com.tz.gg.appproxy.wk.TestWork
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {
    private val cls = OnlineTimeWork::class.java

    @Before
    fun setUp() = TestWork.init()

    @Test
    fun expiredEntriesGoLiveOnesStayAndTheWorkComesBackWhileAnyRemain() {
        // Entry times are compared with OnlineClock, so one millisecond before now is already
        // expired and sixty seconds ahead is still live.
        val now = OnlineClock.currentTime()
        SceneBatteryDao.put("old", SceneBatteryDao.Entry(now - 1))
        SceneBatteryDao.put("live", SceneBatteryDao.Entry(now + 60_000))
        // the work's unique name is a hidden string (""): WorkManager adds each enqueue instead of replacing it
        assertEquals(listOf(30L), TestWork.queued(cls).values.toList())

        // The worker is built and run by hand, since TestWork has no scheduler that would start
        // the queued one.
        TestWork.build(cls).doWork()
        assertEquals(setOf("live"), SceneBatteryDao.all.keys)
        // One entry remains, so the run queues itself again: one item from the puts plus one from
        // the run makes two.
        assertEquals(2, TestWork.queued(cls).size)

        SceneBatteryDao.put("live", SceneBatteryDao.Entry(now - 1))
        // Making the last entry expired too leaves the run nothing to keep.
        TestWork.build(cls).doWork()
        assertEquals(emptySet<String>(), SceneBatteryDao.all.keys)
        // Nothing remains, so this run adds no further enqueue and the count stays at two.
        assertEquals(2, TestWork.queued(cls).size)
    }
}
