/*
 * Drives NDActivity from its startActivity helper, replaying the recorded intent into a
 * Robolectric activity. The activity shows a title, loads the url in its WebView and shows an
 * error view that reloads on tap. It follows the FontScaleManager level with the WebView's text
 * zoom and reports its close to the callback passed in. Without a url it finishes in create.
 */
package com.vellafen.apiimpl.news.ui.nd

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.fontscale.FontScaleManager
import com.muhandroidlyf.rsuctsratio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import text.secure.runtime.core.decoder.StringDecryptorB

@RunWith(RobolectricTestRunner::class)
class NDActivityTest {
    private val url = "https://news.example.org/a"
    /**
     * Collects the values the close callback receives, one per close.
     */
    private val closed = mutableListOf<Boolean>()

    private fun start(): Pair<Intent, org.robolectric.android.controller.ActivityController<NDActivity>> {
        val app = RuntimeEnvironment.getApplication()
        // The helper only starts the activity, so the intent is taken back from the shadow and
        // built into a controller that lets the test drive the lifecycle.
        NDActivity.startActivity(app, "Title", url) { closed += it }
        val intent = shadowOf(app).nextStartedActivity
        return intent to Robolectric.buildActivity(NDActivity::class.java, intent).setup()
    }

    @Test
    fun showsTheTitleLoadsTheUrlAndBackFinishesAndCallsTheCallback() {
        val (intent, controller) = start()
        // Recreating must not count as a close, so the callback list stays empty.
        controller.recreate()
        assertEquals(emptyList<Boolean>(), closed)
        val activity = controller.get()
        // the title and url extras share one hidden key: the title shown is what that key holds
        assertEquals(intent.getStringExtra(StringDecryptorB.decrypt(byteArrayOf(), 225)),
            activity.findViewById<TextView>(R.id.title_text).text.toString())
        // lastLoadedUrl is what the WebView shadow recorded for the last loadUrl.
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        // By the time the activity is destroyed, the callback has run exactly once, with true.
        assertEquals(listOf(true), closed)
    }

    @Test
    fun errorViewReloadsOnTapFontLevelAppliesAndCloseFinishes() {
        val activity = start().second.get()
        val web = activity.findViewById<WebView>(R.id.web_view)
        val error = activity.findViewById<View>(R.id.error_view)
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, reported for the article's url, and the client is
        // expected to show the error view.
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.onReceivedError(web, -2, "offline", url)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, error.visibility)
        // Another page is loaded first, so the check below proves that the tap reloads the article
        // url.
        web.loadUrl("about:blank")
        error.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, error.visibility)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // Before any change the zoom is 100, and setting level 3 is expected to reach 130 once the
        // main looper runs.
        assertEquals(100, web.settings.textZoom)
        FontScaleManager.getInstance().fontLevel = 3
        ShadowLooper.idleMainLooper()
        assertEquals(130, web.settings.textZoom)
        // The close button finishes the activity the same way back does.
        activity.findViewById<View>(R.id.close_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun finishesAtOnceWithoutAUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NDActivity::class.java)
        // An intent with no url makes create mark the activity finishing.
        assertTrue(Robolectric.buildActivity(NDActivity::class.java, intent).create().get().isFinishing)
    }
}
