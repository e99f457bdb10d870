/*
 * Sets EventTracker.type, then opens ResultPictureActivity with a picture path extra. Setup must
 * show that type and move CameraController to RESULT. Back must move CameraController to IDLE and
 * finish the activity. Both EventTracker and CameraController are shared objects, so the value set
 * first is the one the screen reads.
 */
package com.mc.cpyr.module_photo

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mc.cpyr.lib_camera.EventTracker
import com.mc.cpyr.lib_camera.controller.CameraController
import com.obfuscator.strings.runtime.decode.StringDecryptorA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResultPictureActivityTest {
    @Test
    fun showsTheTypeAndBackTellsTheControllerAndFinishes() {
        // This must be set before the activity is built, because the type text is filled during
        // setup.
        EventTracker.type.value = "portrait"
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultPictureActivity::class.java)
            .putExtra(StringDecryptorA.decrypt(byteArrayOf(), 160), "/sdcard/DCIM/taken.jpg")
        val activity = Robolectric.buildActivity(ResultPictureActivity::class.java, intent).setup().get()
        assertEquals("portrait", activity.findViewById<TextView>(R.id.type_text).text.toString())
        assertEquals(CameraController.State.RESULT, CameraController.state)

        activity.findViewById<View>(R.id.back_button).performClick()
        assertEquals(CameraController.State.IDLE, CameraController.state)
        assertTrue(activity.isFinishing)
    }
}
