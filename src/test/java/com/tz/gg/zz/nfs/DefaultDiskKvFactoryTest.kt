/*
 * Checks that a value set through one DefaultDiskKvFactory is read back by a new one. It also
 * checks that an absent key throws NoSuchElementException instead of giving null, and that an
 * empty string is kept as a real value.
 */
package com.tz.gg.zz.nfs
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DefaultDiskKvFactoryTest {
    @Test
    fun storesOnDisk() {
        val app = RuntimeEnvironment.getApplication()
        DefaultDiskKvFactory(app).getKv().set("token", "v1")
        val kv = DefaultDiskKvFactory(app).getKv()
        assertEquals("v1", kv.get("token"))
        assertThrows(NoSuchElementException::class.java) { kv.get("absent") }
        kv.set("blank", "")
        assertEquals("", kv.get("blank"))
    }
}
