package com.tz.dln.h5play.draw

import android.content.Context

object BarUtils {
    /** The system navigation bar's height in pixels, 0 when the system defines none. */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val res = context.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
