/*
 * Colours an activity window's status bar; setColor makes the same call.
 */
package com.mc.cpyr.lib_common.utils.statusbar

import android.app.Activity
import android.view.WindowManager

/** Colours an activity's status bar. */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.apply {
            // The status bar colour has no effect while the translucent flag is set.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Without this flag the window does not paint the bar background.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    @JvmStatic
    fun setColor(activity: Activity, color: Int) = setStatusBarColor(activity, color)
}
