/*
 * Starts the package's launcher activity, then follows the first activity it starts and drains the
 * main looper. It prints the application, both activity classes, whether the launcher is
 * finishing, and each tab with the selected one marked. It then requires the second screen to be
 * MainActivity.
 */
package com.tz.dln.hft

import android.app.Activity
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.muhandroidlyf.rsuctsratio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The README's start command: boots the app from its launcher and prints the screen it shows. */
@RunWith(RobolectricTestRunner::class)
class AppLaunch {

    /**
     * Loads whatever Activity class the intent names by reflection and passes the intent along so
     * the screen sees its data. A null component or a non-Activity class throws.
     */
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val main = launch(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        println("Application: ${app.javaClass.name}")
        println("Launcher: ${splash.javaClass.name} (finishing: ${splash.isFinishing})")
        println("Showing: ${main.javaClass.name}")
        println("Tabs: " + (0 until tabs.tabCount).joinToString { i ->
            tabs.getTabAt(i)!!.text.toString() + if (i == tabs.selectedTabPosition) " (selected)" else ""
        })
        assertEquals("com.tz.dln.hft.ui.MainActivity", main.javaClass.name)
    }
}
