/*
 * Drives the lock-page activities derived from PreLActivity. They put up LockFragment, and
 * SafeBCLockActivity shows over the keyguard while SafeBCActivity does not. A page is picked from
 * the LockPageProvider config by weight, and calls, the home key and a news error change what is
 * shown. show sets the config before the activity is built, since setup reads it.
 */
package com.tz.gg.zz.lock.v

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import com.tz.gg.appproxy.config.bean.LockConfigBean
import com.tz.gg.kits.kl.CallStateEvent
import com.tz.gg.kits.kl.LockShowState
import com.tz.gg.zz.lock.LockManager
import com.tz.gg.zz.lock.LockPageProvider
import com.tz.gg.zz.lock.SafeBCActivity
import com.tz.gg.zz.lock.SafeBCLockActivity
import com.tz.gg.zz.lock.empty.EmptyFragment
import com.tz.gg.zz.lock.empty.NewsState
import com.tz.gg.zz.lock.empty.NewsStateHolder
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * NoWallpaperShadow stands in for WallpaperManager here, so the activities get a manager without a
 * wallpaper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoWallpaperShadow::class])
class PreLActivityTest {

    /**
     * The config defaults to an empty LockConfigBean, so tests that don't care about pages get the
     * default choice.
     */
    private fun <T : PreLActivity> show(cls: Class<T>, config: LockConfigBean = LockConfigBean()): ActivityController<T> {
        LockPageProvider.config = config
        // Idles the main looper after setup, so posted work such as fragment commits has run
        // before the caller checks.
        return Robolectric.buildActivity(cls).setup().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Infix and binds tighter than !=, so this reads (flags and FLAG_SHOW_WHEN_LOCKED) != 0.
     */
    private fun overLock(a: Activity) = a.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0

    @Test
    fun goesThroughItsStepsToTheLockPage() {
        val lock = show(SafeBCLockActivity::class.java).get()
        // Both variants find the fragment under the tag that LockFragment.fragmentTag gives.
        assertTrue(lock.supportFragmentManager.findFragmentByTag(LockFragment.fragmentTag()) is LockFragment)
        assertTrue(overLock(lock))
        // LockManager and LockShowState are shared objects, and showing the lock page marks it
        // both prepared and showing.
        assertTrue(LockManager.isPrepared())
        assertTrue(LockShowState.getInstance().isShowing())
        val plain = show(SafeBCActivity::class.java).get()
        assertTrue(plain.supportFragmentManager.findFragmentByTag(LockFragment.fragmentTag()) is LockFragment)
        // The plain variant hosts the same fragment but leaves off the show-when-locked flag.
        assertFalse(overLock(plain))
    }

    @Test
    fun picksByWeightAndFallsBackToTheDefaultPage() {
        // Page 3 keeps its default weight and page 4 asks for 5, and the test expects page 4 to be
        // picked.
        show(SafeBCActivity::class.java, LockConfigBean(pages = listOf(LockConfigBean.Page(id = 3), LockConfigBean.Page(id = 4, weight = 5))))
        assertEquals(4, SelectedPage.current().get()?.id)
        // With no pages listed, the pick falls back to defaultId, here 7.
        show(SafeBCActivity::class.java, LockConfigBean(defaultId = 7))
        assertEquals(7, SelectedPage.current().get()?.id)
    }

    @Test
    fun aCallOrTheHomeKeyFinishesThePageWhichMarksTheLockHidden() {
        val controller = show(SafeBCLockActivity::class.java)
        // A posted call event finishes the lock page straight away, before the looper is idled.
        EventBus.getDefault().post(CallStateEvent())
        assertTrue(controller.get().isFinishing)
        // Pausing the finishing activity is what clears the showing flag.
        controller.pause()
        assertFalse(LockShowState.getInstance().isShowing())
        val home = show(SafeBCActivity::class.java).get()
        // The home press arrives as the close-system-dialogs broadcast with reason homekey, and
        // the receiver runs once the looper idles.
        home.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        ShadowLooper.idleMainLooper()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aNewsErrorShowsTheEmptyPage() {
        val activity = show(SafeBCActivity::class.java).get()
        // A news error posted to NewsStateHolder swaps in EmptyFragment after the main looper
        // runs.
        NewsStateHolder.update(NewsState.ERROR)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is EmptyFragment })
    }
}
