/*
 * Styles a window's status bar by setting window flags and OR-ing bits into the decor view's
 * systemUiVisibility. Bits set earlier are kept, because the code only adds visibility bits and
 * never removes them. setTransparent is the base step, and four aliases call it unchanged.
 * setLightStatusBar runs setTransparent and then adds dark icons. setFullScreen hides the bar
 * without going through setTransparent.
 */
package com.vellafen.openlib.util

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/** Status bar styles of the app's screens. */
@Suppress("DEPRECATION")
object StatusBarHelper {

    /** Content drawn behind a transparent status bar. */
    fun setTransparent(window: Window) {
        // The translucent-status flag must be cleared and bar-background drawing turned on, or the
        // window ignores statusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun transparentStatusBar(window: Window) = setTransparent(window)

    fun applyTo(window: Window) = setTransparent(window)

    fun setupStatusBar(window: Window) = setTransparent(window)

    fun setup(window: Window) = setTransparent(window)

    /** Transparent status bar with dark icons, for light backgrounds. */
    fun setLightStatusBar(window: Window) {
        // The light-icon bit is OR-ed in after setTransparent, so the layout bits that
        // setTransparent set stay in place.
        setTransparent(window)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Hides the status bar. */
    fun setFullScreen(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
