/*
 * Checks that LockScreenWatcher registers LockScreenReceiver only once however often start is
 * called. It also checks that the receiver answers the screen notice by starting
 * SafeBCLockActivity with a source on the intent and by marking the lock pending.
 */
package com.tz.gg.zz.lock

import android.content.Intent
import com.tz.gg.kits.intent.IntentKits
import common.strings.codec.core.impl.StringDecryptorA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenWatcherTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startRegistersTheScreenReceiverOnce() {
        val watcher = LockScreenWatcher(app)
        watcher.start()
        // The second start must not register again.
        watcher.start()
        // Counts only this receiver's registrations, so other receivers the app registers do not
        // change the check.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is LockScreenReceiver })
    }

    @Test
    fun theScreenOffNoticeShowsTheLockPage() {
        val notice = Intent().apply { action = StringDecryptorA.decrypt(byteArrayOf(), 129) }
        LockScreenReceiver.getInstance().onReceive(app, notice)
        // nextStartedActivity takes the oldest recorded start off the shadow's list, or null if
        // there is none.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SafeBCLockActivity::class.java.name, started.component?.className)
        // IntentKits.readSource must find a non-empty source on the launch intent.
        assertTrue(IntentKits.readSource(started).isNotEmpty())
        // Showing the page leaves LockManager pending.
        assertTrue(LockManager.isPending())
    }
}
