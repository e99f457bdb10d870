/*
 * Drives ChangeBgEditActivity from a picture path extra. Helpers open the screen, write a real
 * PNG, poll the looper until a condition holds, and fetch views, the ChangeBgViewModel and the
 * dialog fragments. The three tests cover loading, tab scrolling and picking; the apply, reset and
 * done buttons with channel-dependent results; and the failure path through a TextDialog, the
 * gallery dialog and a confirmed exit.
 */
package com.mc.cpyr.molule_change_background.view.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_camera.dialog.TextDialog
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.adapter.ThumbnailAdapter
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.mc.cpyr.molule_change_background.viewmodel.edit.ChangeBgViewModel
import com.tz.gg.appproxy.AppManager
import encrypted.text.codec.strings.util.StringDecoderA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ChangeBgEditActivityTest {
    /**
     * open reassigns this, so each test must call open before it touches views or the view model.
     */
    private lateinit var activity: ChangeBgEditActivity

    private fun open(path: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeBgEditActivity::class.java)
            .putExtra(StringDecoderA.a(byteArrayOf(), 193), path)
        activity = Robolectric.buildActivity(ChangeBgEditActivity::class.java, intent).setup().get()
    }

    /**
     * Writes an actual 8 by 8 PNG, so the path points at a decodable image, unlike the missing
     * path in the failure test.
     */
    private fun picture() = File.createTempFile("pic", ".png").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * Each round advances the main looper's clock by 20 ms and runs the work that falls due. It
     * then checks done and sleeps so background work can progress. After 300 rounds it fails with
     * "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun <T : View> v(id: Int) = activity.findViewById<T>(id)
    /**
     * With the activity as owner, the provider returns the view model the activity already created
     * under the default key. The factory is used only when none exists yet.
     */
    private fun vm() = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    private fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
    /**
     * The cast assumes TextDialog's dialog is an AlertDialog that has already been created.
     */
    private fun TextDialog.yes() = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun showsLabelThumbnailsStickerAndScrollsByTabsAndPicks() {
        val path = picture()
        open(path)
        val list = v<RecyclerView>(R.id.thumb_list)
        val tabs = v<TabLayout>(R.id.tab_layout)
        val lm = list.layoutManager as LinearLayoutManager
        waitFor { list.adapter!!.itemCount == 12 && tabs.tabCount == 3 && lm.childCount > 0 }
        assertEquals(path, v<TextView>(R.id.label_text).text)
        waitFor { vm().stickerLive().value == path && dialogs().isEmpty() }

        // No tab has been chosen yet, so position 8 must still be off screen. Choosing the third
        // tab must scroll far enough to reach it.
        assertTrue(lm.findLastVisibleItemPosition() < 8)
        tabs.getTabAt(2)!!.select()
        waitFor { lm.findLastVisibleItemPosition() >= 8 }
        val first = lm.findFirstVisibleItemPosition()
        // Waiting until first + 1 is the first visible item requires scrollToCategory to bring its
        // target to the top.
        activity.scrollToCategory(lm, list, first + 1)
        waitFor { lm.findFirstVisibleItemPosition() == first + 1 }

        val adapter = list.adapter as ThumbnailAdapter
        // Calls the listener directly with position 5, with no touch. The label must then show
        // that item's title, and the view model's image must hold that item's path.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 5)
        waitFor { v<TextView>(R.id.label_text).text == adapter.data[5].title }
        assertEquals(adapter.data[5].path, vm().imageLive().value)
    }

    @Test
    fun applySavesAndSwitchesPanelsResetSwitchesBackDoneTellsByChannel() {
        open(picture())
        v<View>(R.id.btn_apply).performClick()
        waitFor { v<View>(R.id.save_panel).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, v<View>(R.id.edit_panel).visibility)
        assertTrue(vm().bitmapLive().value != null)

        v<View>(R.id.btn_reset).performClick()
        assertEquals(View.VISIBLE, v<View>(R.id.edit_panel).visibility)
        assertEquals(View.INVISIBLE, v<View>(R.id.save_panel).visibility)

        // Done's result depends on AppManager.channel. With "other" it shows exactly one toast.
        // Once the channel is cleared, it opens a TextDialog instead.
        val toasts = ShadowToast.shownToastCount()
        AppManager.channel = "other"
        v<View>(R.id.btn_done).performClick()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        AppManager.channel = ""
        v<View>(R.id.btn_done).performClick()
        waitFor { dialogs().any { it is TextDialog } }
    }

    @Test
    fun failedCutOutOffersTheGalleryAndBackAsksBeforeLeaving() {
        // There is no file at this path, so the screen offers a TextDialog, and confirming it
        // opens GalleryDialogFragment.
        open("/no/such/picture")
        waitFor { dialogs().any { it is TextDialog } }
        (dialogs().single() as TextDialog).yes()
        waitFor { dialogs().any { it is GalleryDialogFragment } }

        assertEquals(activity.getString(R.string.cb_back), v<TextView>(R.id.title).text.toString())
        v<View>(R.id.back_button).performClick()
        waitFor { dialogs().any { it is TextDialog } }
        dialogs().filterIsInstance<TextDialog>().single().yes()
        waitFor { activity.isFinishing }
    }
}
