package com.tz.gg.zz.lock

import android.content.Intent
import android.telephony.TelephonyManager
import app.strings.codec.runtime.decoder.StringDecoder
import com.tz.gg.kits.kl.CallStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewIncomeCallReceiverTest {
    class Counter {
        var events = 0
        @Subscribe
        fun on(e: CallStateEvent) { events++ }
    }

    private fun send(state: String) = NewIncomeCallReceiver().onReceive(
        RuntimeEnvironment.getApplication(),
        Intent(StringDecoder.decode(byteArrayOf(), 203)).putExtra(StringDecoder.decode(byteArrayOf(), 40), state)
    )

    @Test
    fun ringingPostsOneEventAndIdleResets() {
        val counter = Counter()
        EventBus.getDefault().register(counter)
        try {
            send(TelephonyManager.EXTRA_STATE_RINGING)
            send(TelephonyManager.EXTRA_STATE_OFFHOOK)
            assertEquals(1, counter.events)
            assertTrue(NewIncomeCallReceiver.isCallRinging())
            send(TelephonyManager.EXTRA_STATE_IDLE)
            assertFalse(NewIncomeCallReceiver.isCallRinging())
            send(TelephonyManager.EXTRA_STATE_RINGING)
            assertEquals(2, counter.events)
        } finally {
            send(TelephonyManager.EXTRA_STATE_IDLE)
            EventBus.getDefault().unregister(counter)
        }
    }
}
