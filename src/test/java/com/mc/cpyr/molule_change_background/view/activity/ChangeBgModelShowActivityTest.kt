/*
 * Starts ChangeBgModelShowActivity twice with an empty parcelable list extra. Each setup throws
 * HandlerException, but each opening is still counted.
 */
package com.mc.cpyr.molule_change_background.view.activity

import android.content.Intent
import android.os.Parcelable
import com.alibaba.android.arouter.exception.HandlerException
import com.mc.cpyr.lib_camera.config.CameraPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChangeBgModelShowActivityTest {
    @Test
    fun countsItsOpeningsThenStopsAtTheHiddenRoute() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeBgModelShowActivity::class.java)
            .putParcelableArrayListExtra(e.b.a.a.a.b.a(byteArrayOf(), 25), arrayListOf<Parcelable>())
        repeat(2) {
            assertThrows(HandlerException::class.java) {
                Robolectric.buildActivity(ChangeBgModelShowActivity::class.java, intent).setup()
            }
        }
        // The count lives in a shared singleton, so this expects it to start at zero for this
        // test.
        assertEquals(2, CameraPreferences.CameraConfig.getInstance().getModelShowCount())
    }
}
