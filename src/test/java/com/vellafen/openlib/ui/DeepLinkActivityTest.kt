/*
 * Checks DeepLinkActivity on view intents: with no data, or with a link that has no path, it
 * finishes; with a path registered to a route that nothing serves, it finishes, starts no activity
 * and stores nothing under the checked key in the default shared preferences.
 */
package com.vellafen.openlib.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tz.gg.kits.deeplink.DeepLinkRegistry
import crypto.strings.StringDecryptorA
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(link: String?): DeepLinkActivity {
        // A null link gives the intent null data through the safe call, so open(null) covers an
        // intent with no link at all.
        val intent = Intent(Intent.ACTION_VIEW, link?.let(Uri::parse), app, DeepLinkActivity::class.java)
        return Robolectric.buildActivity(DeepLinkActivity::class.java, intent).create().get()
    }

    @Test
    fun linkWithoutAPathFinishes() {
        assertTrue(open(null).isFinishing)
        assertTrue(open("app://host").isFinishing)
    }

    @Test
    fun linkWithAPathSplitsOnTheHiddenSeparatorAndStopsAtItsFirstCharacter() {
        // The separator decodes to "": the path splits into its characters, so every path takes the ad
        // branch, and its second segment "/" names no ad position: the page finishes and opens nothing.
        DeepLinkRegistry.getInstance().register("/game", "/none/page")
        val page = open("app://host/game")
        assertTrue(page.isFinishing)
        // nextStartedActivity pops the next recorded start, so null here means the page started
        // nothing.
        assertNull(shadowOf(page).nextStartedActivity)
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        assertFalse(prefs.contains(StringDecryptorA.decrypt(byteArrayOf(), 25)))
    }
}
