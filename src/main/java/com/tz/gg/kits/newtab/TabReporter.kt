package com.tz.gg.kits.newtab

import android.content.Context
import com.tz.gg.appproxy.AppEvents

/** Reports the tab bar to analytics: its setting up ([setup]) or a tab selected, by the tab's type. */
object TabReporter {
    @JvmStatic
    fun report(@Suppress("UNUSED_PARAMETER") context: Context, type: Int, setup: Boolean) {
        AppEvents.report(if (setup) "tabs_setup_$type" else "tab_select_$type")
    }
}
