/*
 * Starts ScanActivity with an image path extra. Setup must add a ScanDialog under a fixed tag,
 * show it, give it the same path and publish that path to EventTracker.imagePath.
 */
package com.mc.cpyr.module_photo.dialog

import android.content.Intent
import com.mc.cpyr.lib_camera.EventTracker
import com.obfuscator.strings.runtime.decode.StringDecryptorA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {
    @Test
    fun showsTheScanDialogWithTheGivenPath() {
        val path = "/sdcard/DCIM/face.jpg"
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanActivity::class.java)
            .putExtra(StringDecryptorA.decrypt(byteArrayOf(), 87), path)
        val activity = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
        // This is a plain cast, so a missing or differently typed fragment under the tag fails the
        // test here, before any assert runs.
        val dialog = activity.supportFragmentManager
            .findFragmentByTag(StringDecryptorA.decrypt(byteArrayOf(), 149)) as ScanDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(path, dialog.path)
        assertEquals(path, EventTracker.imagePath.value)
    }
}
