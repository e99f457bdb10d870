/*
 * Checks that SwipeRefreshLoadingStateLayout takes its error text from the XML attribute and
 * attaches the error view under itself. It also checks that taps on the error and empty views
 * reach the reloading listener, and that the error view is detached once refreshing starts.
 */
package com.tz.gg.pipe.view.loadingstate
import com.muhandroidlyf.rsuctsratio.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import z.hol.loadingstate.LoadingStateLayout

@RunWith(RobolectricTestRunner::class)
class SwipeRefreshLoadingStateLayoutTest {
    @Test
    fun tapsReachReloadingListener() {
        // The error text comes from the stateErrorText attribute.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.stateErrorText, "offline").build()
        val layout = SwipeRefreshLoadingStateLayout(RuntimeEnvironment.getApplication(), attrs)
        // Each tap appends a letter, so the string records both which callbacks fired and their
        // order.
        var taps = ""
        layout.onReloadingListener = object : LoadingStateLayout.ReloadingListener {
            override fun onEmptyReloading() { taps += "E" }
            override fun onErrorReloading() { taps += "R" }
        }
        layout.showErrorView()
        assertSame(layout, layout.errorView.view.parent)
        assertEquals("offline", layout.errorView.title?.text.toString())
        layout.errorView.view.performClick()
        layout.emptyView.view.performClick()
        // The error tap came first, then the empty tap, which gives RE.
        assertEquals("RE", taps)
        // Starting the refresh spinner is expected to take the error view off the layout.
        layout.isRefreshing = true
        assertNull(layout.errorView.view.parent)
    }
}
