/*
 * Counts how often the AdFilter object appears in AdManager's filters. App start must have added
 * it. Running ABMatchCallback.onCreate again on a debuggable app must add none.
 */
package com.tz.gg.appproxy.ab

import android.content.pm.ApplicationInfo
import com.vellafen.api.manager.ad.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ABMatchCallbackTest {
    private fun filters() = AdManager.getInstance().filters().count { it === AdFilter }

    @Test
    fun startAddsTheAdFilter() {
        assertTrue(filters() > 0)
    }

    @Test
    fun aDebugBuildSkipsTheFilter() {
        val app = RuntimeEnvironment.getApplication()
        val before = filters()
        // The flag is set only around the call and removed afterwards, so later code sees the
        // application info as before.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        ABMatchCallback().onCreate(app)
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        assertEquals(before, filters())
    }
}
