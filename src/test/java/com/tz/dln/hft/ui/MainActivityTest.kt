/*
 * Exercises MainActivity's tabs, its ad dialog and its exit flow. Setup resets TabConfig, builds
 * the activity and records every DialogFragment that reaches started, so a dialog that is later
 * removed still counts. tabEvents reads the "tab" lines from the AppEvents log. select picks a tab
 * and drains the looper.
 */
package com.tz.dln.hft.ui

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mc.cpyr.appinclude.tab.TabConfig
import com.vellafen.openlib.ui.ad.AdDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var main: MainActivity
    /**
     * Entries are never removed, so the list size is how many dialogs were ever started.
     */
    private val dialogs = ArrayList<DialogFragment>()

    private fun tabEvents() = ShadowLog.getLogsForTag("AppEvents").map { it.msg }.filter { it.startsWith("tab") }

    private fun select(index: Int) {
        main.getBinding().tabLayout.getTabAt(index)!!.select()
        ShadowLooper.idleMainLooper()
    }

    @Before
    fun start() {
        // Resets the shared TabConfig before the activity reads it.
        TabConfig.getInstance().setCurrentType(-1)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Registered after setup, so dialogs started during setup are not recorded.
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is DialogFragment) dialogs.add(f)
            }
        }, false)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun selectsItsDefaultTabAndATabSwitchReportsIt() {
        val page = main.supportFragmentManager.fragments.filterIsInstance<TabPageFragment>().first { it.isResumed }
        assertEquals("Tab 100", (page.view as TextView).text)
        assertEquals(listOf("tabs_setup_4", "tab_select_100"), tabEvents())
        assertEquals(9216, main.window.decorView.systemUiVisibility)

        select(2)
        // Tab index 2 maps to type 200, which is also stored as the default type. Index 1 gives
        // 101 and index 3 gives 300 in the next test.
        assertEquals(2, main.getBinding().viewPager.currentItem)
        assertEquals("tab_select_200", tabEvents().last())
        assertEquals(200, TabConfig.getInstance().getDefaultType())
    }

    @Test
    fun everySecondSwitchShowsTheAdDialogFirstAndGoesOnWhenItFails() {
        // select(1) starts one AdDialog that is no longer added when checked, yet the switch still
        // goes on to 101. select(3) starts no further dialog.
        select(1)
        assertTrue(dialogs.single() is AdDialog)
        assertFalse(dialogs.single().isAdded)
        assertEquals("tab_select_101", tabEvents().last())

        select(3)
        assertEquals(1, dialogs.size)
        assertEquals("tab_select_300", tabEvents().last())
    }

    /**
     * Expects exactly one recorded dialog, an ExitDialog, so callers must not have shown any other
     * dialog first.
     */
    private fun pressBackAndAnswer(button: Int): ExitDialog {
        main.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        val exit = dialogs.single() as ExitDialog
        (exit.dialog as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
        return exit
    }

    @Test
    fun backThenConfirmShowsTheAdAndFinishesWhenItEnds() {
        pressBackAndAnswer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(dialogs.last() is AdDialog)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aCancelledExitDialogLeavesTheScreenOpen() {
        val exit = pressBackAndAnswer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(exit.isAdded)
        assertEquals(1, dialogs.size)
        assertFalse(main.isFinishing)
    }
}
