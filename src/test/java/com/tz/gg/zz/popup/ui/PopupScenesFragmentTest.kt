/*
 * Launches PopupScenesActivity with AdParams in its intent and checks how PopupScenesFragment runs
 * its chain of steps. Popups are shown one after another in a child container, ad steps follow,
 * and the activity finishes when the chain ends. PopupConfig is a shared object, so resetConfig
 * clears it before each test and each test turns on only the steps it needs. The helpers find the
 * page in the content view, find the current step in the page's container, and close a step by
 * tapping its close button.
 */
package com.tz.gg.zz.popup.ui

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.muhandroidlyf.rsuctsratio.R
import com.tz.gg.kits.deeplink.DeepLinkRegistry
import com.tz.gg.zz.config.scene.model.AdParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * onBackPressed is deprecated, but it is what the back tests call.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class PopupScenesFragmentTest {

    @Before
    fun resetConfig() {
        // popupTimes sets how many popup steps the chain shows, and zero with every flag off
        // leaves no step at all.
        PopupConfig.popupTimes = 0
        PopupConfig.adEnabled = false
        PopupConfig.thirdPopupEnabled = false
        PopupConfig.extraAdEnabled = false
    }

    private fun launch(params: AdParams): PopupScenesActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PopupScenesActivity::class.java)
            .putExtra(PopupScenesFragment.ARG_KEY, params)
        // setup takes the activity to resumed, and idling then runs the fragment's posted steps.
        val activity = Robolectric.buildActivity(PopupScenesActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun PopupScenesActivity.page() =
        supportFragmentManager.findFragmentById(android.R.id.content) as PopupScenesFragment

    /**
     * Gives the step now shown, or null when the container is empty.
     */
    private fun PopupScenesFragment.popup() = childFragmentManager.findFragmentById(binding.fragmentContainer.id)

    private fun close(popup: PopupStepFragment) {
        // The close tap is how a step reports it is done, and idling lets the chain move on.
        popup.requireView().findViewById<View>(R.id.popup_close).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun buttonsFollowTheParams() {
        // With buttons on, only the primary one is visible at the first step.
        val shown = launch(AdParams(showButtons = true)).page().binding
        assertTrue(shown.primaryButton.isVisible)
        assertFalse(shown.secondaryButton.isVisible)
        val hidden = launch(AdParams(showButtons = false)).page().binding
        // With buttons off, neither button shows.
        assertFalse(hidden.primaryButton.isVisible || hidden.secondaryButton.isVisible)
    }

    @Test
    fun disabledStepsAreSkippedAndTheActivityFinishes() {
        // With no popups and no ads the chain has nothing to show, so the activity finishes during
        // setup.
        assertTrue(launch(AdParams()).isFinishing)
        // the ads report at once that they closed, so their steps go on too
        PopupConfig.adEnabled = true
        PopupConfig.extraAdEnabled = true
        assertTrue(launch(AdParams()).isFinishing)
    }

    @Test
    fun eachPopupShowsItsFragmentAndTheChainGoesOnWhenItReports() {
        // Two popups keep the activity open across exactly two closes.
        PopupConfig.popupTimes = 2
        val activity = launch(AdParams(showButtons = true))
        val page = activity.page()
        val first = page.popup() as PopupStepFragment
        // The loading view is up while the first popup shows.
        assertTrue(page.binding.loadingView.isVisible)
        assertFalse(activity.isFinishing)

        close(first)
        val second = page.popup() as PopupStepFragment
        assertTrue(second !== first)
        // At the second popup the buttons swap: the secondary shows, the primary hides, and the ad
        // container is shown.
        assertTrue(page.binding.secondaryButton.isVisible && !page.binding.primaryButton.isVisible)
        assertTrue(page.binding.adContainer.isVisible)
        assertFalse(activity.isFinishing)

        close(second)
        // After the last popup closes no step is left, so the activity finishes.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backRelaunchesOnlyWhenEveryConditionHolds() {
        // One popup plus the ad step keep the activity open, so back can be tested on a live page.
        PopupConfig.popupTimes = 1
        PopupConfig.adEnabled = true
        // The deep link maps link to route, which the relaunch is expected to carry as its url.
        DeepLinkRegistry.getInstance().register("link", "route")
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // With invokeBack false, back neither relaunches nor finishes.
        val noBack = launch(AdParams(invokeBack = false, url = "link"))
        noBack.onBackPressed()
        assertNull(app.nextStartedActivity)
        assertFalse(noBack.isFinishing)

        val activity = launch(AdParams(invokeBack = true, url = "link", source = "scene"))
        val viewModel = ViewModelProvider(activity).get(PopupViewModel::class.java)
        // A click recorded in the view model blocks the relaunch.
        viewModel.clickState().set(true)
        activity.onBackPressed()
        assertNull(app.nextStartedActivity)
        viewModel.clickState().set(false)
        // ScrollState(false) blocks it as well.
        viewModel.scrollState().value = ScrollState(false)
        activity.onBackPressed()
        assertNull(app.nextStartedActivity)
        assertFalse(activity.isFinishing)

        // Only with invokeBack true, no click and ScrollState(true) does back start a new
        // PopupScenesActivity and finish this one.
        viewModel.scrollState().value = ScrollState(true)
        activity.onBackPressed()
        val next = app.nextStartedActivity
        assertEquals(PopupScenesActivity::class.java.name, next.component!!.className)
        // The relaunch's AdParams url is the deep link's target, not the original link.
        assertEquals("route", next.getParcelableExtra<AdParams>(PopupScenesFragment.ARG_KEY)!!.url)
        assertTrue(activity.isFinishing)
    }
}
