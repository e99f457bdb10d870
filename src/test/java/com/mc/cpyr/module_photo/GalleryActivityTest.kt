/*
 * Drives GalleryActivity through Robolectric and watches the shared CameraController. Setup must
 * build two titled tabs and start the preview. Pause and resume must stop and restart the preview.
 * Selecting a tab must show up in selectedTab. Back must stop the preview and finish the activity.
 * All of this state lives in one object, so each assertion depends on the steps before it.
 */
package com.mc.cpyr.module_photo

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_camera.controller.CameraController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    @Test
    fun twoTabsTellTheControllerAndPauseOrBackStopsThePreview() {
        val controller = Robolectric.buildActivity(GalleryActivity::class.java).setup()
        val activity = controller.get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(2, tabs.tabCount)
        assertEquals(activity.getString(R.string.photo_title_first), tabs.getTabAt(0)!!.text)
        assertEquals(activity.getString(R.string.photo_title_second), tabs.getTabAt(1)!!.text)
        assertTrue(CameraController.previewing)
        controller.pause()
        assertFalse(CameraController.previewing)
        controller.resume()
        assertTrue(CameraController.previewing)

        tabs.getTabAt(1)!!.select()
        assertEquals(1, CameraController.selectedTab)

        // No lifecycle pause is driven here, so previewing turning false must come from the back
        // click itself.
        activity.findViewById<View>(R.id.back_button).performClick()
        assertFalse(CameraController.previewing)
        assertTrue(activity.isFinishing)
    }
}
