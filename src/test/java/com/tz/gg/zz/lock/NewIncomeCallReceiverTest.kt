/*
 * Feeds NewIncomeCallReceiver phone-state intents and counts the CallStateEvent posts it makes on
 * the default EventBus. It checks that only a change into ringing posts an event and that the
 * ringing flag follows the state.
 */
package com.tz.gg.zz.lock
import android.content.Intent
import android.telephony.TelephonyManager.*
import app.strings.codec.runtime.decoder.StringDecoder
import com.tz.gg.kits.kl.CallStateEvent
import org.greenrobot.eventbus.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class NewIncomeCallReceiverTest {
    // Counted by the subscriber below, which EventBus finds by its Subscribe annotation once the
    // test registers this instance.
    var events = 0
    @Subscribe fun on(e: CallStateEvent) { events++ }

    // Builds the broadcast the receiver expects, with the call state as its extra, and delivers it
    // directly without going through the system.
    private fun send(state: String) = NewIncomeCallReceiver().onReceive(RuntimeEnvironment.getApplication(),
        Intent(StringDecoder.decode(byteArrayOf(), 203)).putExtra(StringDecoder.decode(byteArrayOf(), 40), state))

    @Test
    fun ringingPostsOnce() {
        EventBus.getDefault().register(this)
        try {
            send(EXTRA_STATE_RINGING)
            // Going off-hook after ringing posts nothing, so the count stays at one.
            send(EXTRA_STATE_OFFHOOK)
            assertEquals(1, events)
            assertTrue(NewIncomeCallReceiver.isCallRinging())
            send(EXTRA_STATE_IDLE)
            // Idle clears the ringing flag.
            assertFalse(NewIncomeCallReceiver.isCallRinging())
            send(EXTRA_STATE_RINGING)
            // Ringing again after idle counts as a new ring and posts a second event.
            assertEquals(2, events)
        } finally {
            // Ends in idle so the receiver's static ringing flag does not carry into other tests,
            // even when an assertion fails.
            send(EXTRA_STATE_IDLE)
            EventBus.getDefault().unregister(this)
        }
    }
}
