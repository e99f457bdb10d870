// Stand-in for Anko's commons (org.jetbrains.anko, not served): dip and the windowManager service.
package org.jetbrains.anko

import android.content.Context
import android.view.WindowManager

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
