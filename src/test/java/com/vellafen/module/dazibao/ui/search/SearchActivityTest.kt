/*
 * Checks SearchActivity under Robolectric. Created without a route, it paints a white window
 * background and finishes at once. Recreated after a fragment was stacked in its container, it
 * stays open until a back press finishes it.
 */
package com.vellafen.module.dazibao.ui.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.vellafen.openlib.ui.container.containerIntent
import com.vellafen.openlib.ui.container.recreatedWithStackedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun whiteWindowAndFinishesWithoutAPage() {
        val intent = containerIntent(SearchActivity::class.java, null)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).create().get()
        // The cast expects the decor background to be a ColorDrawable; any other drawable fails
        // the test with a ClassCastException rather than an assertion.
        assertEquals(Color.WHITE, (activity.window.decorView.background as ColorDrawable).color)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFinishesWhenItHasNoFragmentOfItsOwn() {
        val activity = recreatedWithStackedFragment(SearchActivity::class.java) { it.getContainerId() }
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
