package com.vellafen.api.ui

import android.graphics.Color
import android.view.Window
import android.view.WindowManager

/** Lets a page draw under a transparent status bar. */
object WindowStyler {
    @JvmStatic
    fun style(window: Window?) {
        window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
