/*
 * Reads the screen width in pixels from the app context's display metrics.
 */
package com.dn.vi.app.base.util

import com.dn.vi.app.base.app.AppContext

object ScreenUtil {
    @JvmStatic
    fun screenWidth(): Int = AppContext.instance.context().resources.displayMetrics.widthPixels
}
