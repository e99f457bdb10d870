package com.tz.gg.pipe.view.loadingstate

import com.muhandroidlyf.rsuctsratio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import z.hol.loadingstate.LoadingStateLayout

@RunWith(RobolectricTestRunner::class)
class SwipeRefreshLoadingStateLayoutTest {
    @Test
    fun tapsOnStateViewsReachListenerAndRefreshingHidesThem() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.stateErrorText, "offline").build()
        val layout = SwipeRefreshLoadingStateLayout(RuntimeEnvironment.getApplication(), attrs)
        val taps = mutableListOf<String>()
        layout.onReloadingListener = object : LoadingStateLayout.c {
            override fun a() { taps += "empty" }
            override fun b() { taps += "error" }
        }
        layout.showErrorView()
        assertSame(layout, layout.errorView.view.parent)
        assertEquals("offline", layout.errorView.title?.text.toString())
        layout.errorView.view.performClick()
        layout.emptyView.view.performClick()
        assertEquals(listOf("error", "empty"), taps)
        layout.isRefreshing = true
        assertNull(layout.errorView.view.parent)
    }
}
