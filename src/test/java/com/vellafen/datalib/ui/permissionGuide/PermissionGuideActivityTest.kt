/*
 * Starts two guide activities under Robolectric, one after the other, and checks that a tap on the
 * guide view finishes only the later one, which is on top.
 */
package com.vellafen.datalib.ui.permissionGuide

import android.view.View
import com.vellafen.datalib.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {
    @Test
    fun tapFinishesTheGuideOnlyWhenItIsOnTop() {
        val under = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        val top = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        // A tap on the earlier guide, now covered, must leave it running.
        under.findViewById<View>(R.id.guideView).performClick()
        assertFalse(under.isFinishing)
        top.findViewById<View>(R.id.guideView).performClick()
        assertTrue(top.isFinishing)
    }
}
