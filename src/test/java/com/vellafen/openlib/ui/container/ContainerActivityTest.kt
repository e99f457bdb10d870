/*
 * Holds two helpers, also used by SearchActivityTest, and checks the container activities.
 * containerIntent adds the route extra only for a non-null route. recreatedWithStackedFragment
 * sets a container up without a route, stacks a fragment in the caller's container id and
 * recreates it from saved state. The tests then expect three things: finishing without a usable
 * route, a full-screen flag, and a titled container that clears its restored stack and finishes on
 * its toolbar button.
 */
package com.vellafen.openlib.ui.container

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.muhandroidlyf.rsuctsratio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

fun containerIntent(type: Class<out Activity>, route: String?): Intent =
    Intent(RuntimeEnvironment.getApplication(), type).apply {
        route?.let { putExtra(e.b.a.a.a.b.a(byteArrayOf(), 183), it) }
    }

/** Starts a container without a route, stacks a fragment in [containerId] and recreates it from its saved state. */
fun <T : ContainerActivity> recreatedWithStackedFragment(type: Class<T>, containerId: (T) -> Int): T {
    val controller: ActivityController<T> = Robolectric.buildActivity(type, containerIntent(type, null)).setup()
    val first = controller.get()
    first.supportFragmentManager.beginTransaction().add(containerId(first), Fragment()).addToBackStack(null).commit()
    // commit() only schedules the transaction; idling the main looper runs it, so the fragment and
    // its back-stack entry exist before recreation saves state.
    ShadowLooper.idleMainLooper()
    // recreate() saves state, destroys the activity and builds a new one from that bundle, which
    // restores the stacked entry.
    val activity = controller.recreate().get()
    ShadowLooper.idleMainLooper()
    return activity
}

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    @Test
    fun finishesWithoutARouteOrWithOneNothingServes() {
        for (route in listOf(null, "/none/page")) {
            val intent = containerIntent(ContainerActivity::class.java, route)
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).create().get()
            assertTrue(activity.isFinishing)
            assertNull(activity.getCustomFragment())
        }
    }

    @Test
    fun fullScreenContainerHidesTheStatusBarAndFinishesWithoutAPage() {
        val intent = containerIntent(ContainerFullScreenActivity::class.java, "/none/page")
        val activity = Robolectric.buildActivity(ContainerFullScreenActivity::class.java, intent).create().get()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun titleContainerPopsItsRestoredStackShowsTheTitleAndGoesBackOnItsNavigationTap() {
        val activity = recreatedWithStackedFragment(ContainerTitleActivity::class.java) { it.getContainerId() }
        assertFalse(activity.isFinishing)
        // One entry was stacked before recreation, so 0 here shows the titled container popped the
        // restored entry.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)

        activity.title = "Title"
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Title", toolbar.title)
        // Takes the toolbar's first ImageButton child as its navigation button; first() throws
        // NoSuchElementException if the toolbar has none.
        toolbar.children.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
