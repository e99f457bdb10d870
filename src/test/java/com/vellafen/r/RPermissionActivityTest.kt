/*
 * Checks RPermissionActivity, set up with "home" as an extra. The close image and the back layout
 * each store a true flag in the default shared preferences and finish the page. The authorize text
 * starts a folder-tree pick for a result and then the AndroidDataActivity guide. A cancelled pick
 * stores a flag and finishes, while a granted tree is kept as a persisted URI permission. Creating
 * AndroidDataActivity on its own is expected to throw StringIndexOutOfBoundsException.
 */
package com.vellafen.r

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.vellafen.cleancore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.strings.codec.core.decode.StringDecryptorA
import support.strings.codec.core.decode.StringDecryptorB

@RunWith(RobolectricTestRunner::class)
class RPermissionActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    private fun open(): RPermissionActivity {
        val intent = Intent(app, RPermissionActivity::class.java).putExtra(StringDecryptorA.decrypt(byteArrayOf(), 240), "home")
        return Robolectric.buildActivity(RPermissionActivity::class.java, intent).setup().get()
    }

    private fun authorize(page: RPermissionActivity): Intent {
        page.findViewById<View>(R.id.authorize_text).performClick()
        val shadow = shadowOf(page)
        // Drains the queue of starts for a result up to the first with a non-negative request
        // code, dropping the ones it skips; generateSequence ends at the first null, so first()
        // throws NoSuchElementException if no such start was recorded.
        return generateSequence { shadow.nextStartedActivityForResult }.first { it.requestCode >= 0 }.intent
    }

    @Test
    fun closeAndBackRecordTheRefusalAndFinish() {
        for (id in listOf(R.id.close_image, R.id.back_layout)) {
            // Clearing first makes the flag check depend on this click alone, not on the previous
            // pass.
            prefs.edit().clear().commit()
            val page = open()
            page.findViewById<View>(id).performClick()
            assertTrue(prefs.getBoolean(StringDecryptorB.decrypt(byteArrayOf(), 249), false))
            assertTrue(page.isFinishing)
        }
    }

    @Test
    fun authorizeAsksForTheFolderTreeAndShowsTheGuide() {
        val page = open()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, authorize(page).action)
        assertEquals(AndroidDataActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun cancelledAccessRecordsTheRefusalAndGrantedAccessIsKept() {
        val cancelled = open()
        shadowOf(cancelled).receiveResult(authorize(cancelled), Activity.RESULT_CANCELED, null)
        assertTrue(prefs.getBoolean(StringDecryptorB.decrypt(byteArrayOf(), 106), false))
        assertTrue(cancelled.isFinishing)

        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")
        val granted = open()
        shadowOf(granted).receiveResult(authorize(granted), Activity.RESULT_OK, Intent().setData(tree))
        // Exactly this one URI is persisted, so the page kept the granted tree and nothing else.
        assertEquals(listOf(tree), app.contentResolver.persistedUriPermissions.map { it.uri })
        assertTrue(granted.isFinishing)
    }

    @Test
    fun dataGuideStopsAtItsHiddenColour() {
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(AndroidDataActivity::class.java).create()
        }
    }
}
