/*
 * Checks how WebActivity starts. With no request in ObjectHolder it finishes at once. With a
 * request it copies the URL and the full-screen flag, and then create ends in ARouter's
 * HandlerException.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.exception.HandlerException
import com.dn.vi.app.base.helper.ObjectHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun finishesWithoutARequest() {
        // No request was stored, so create marks the activity finishing.
        assertTrue(Robolectric.buildActivity(WebActivity::class.java).create().get().isFinishing)
    }

    @Test
    fun bindsAndHandsOnItsRequestThenStopsAtTheHiddenFragmentRoute() {
        val request = WebRoute.Request("https://example.org/page", "Page", fullScreen = true)
        // The request is handed to the activity through ObjectHolder rather than through intent
        // extras.
        ObjectHolder.getInstance().put(e.b.a.a.a.a.a(byteArrayOf(), 86), request)
        val controller = Robolectric.buildActivity(WebActivity::class.java)
        // create fails only after the request is bound, so the fields can still be read from the
        // half-created activity.
        assertThrows(HandlerException::class.java) { controller.create() }
        val activity = controller.get()
        assertEquals("https://example.org/page", activity.url)
        assertTrue(activity.fullScreen)
        // The very same request object must be found again, so the activity passes it on instead
        // of copying or dropping it.
        assertSame(request, ObjectHolder.getInstance().get(e.b.a.a.a.a.a(byteArrayOf(), 158)))
    }
}
