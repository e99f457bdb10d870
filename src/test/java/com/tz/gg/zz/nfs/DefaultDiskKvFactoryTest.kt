package com.tz.gg.zz.nfs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultDiskKvFactoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun valueWrittenIsReadBackFromDiskByAnotherFactory() {
        DefaultDiskKvFactory(app).getKv().set("token", "v1")
        assertEquals("v1", DefaultDiskKvFactory(app).getKv().get("token"))
    }

    @Test
    fun missingKeyThrowsAndEmptyValueReadsEmpty() {
        val kv = DefaultDiskKvFactory(app).getKv()
        assertThrows(NoSuchElementException::class.java) { kv.get("absent") }
        kv.set("blank", "")
        assertEquals("", kv.get("blank"))
    }
}
