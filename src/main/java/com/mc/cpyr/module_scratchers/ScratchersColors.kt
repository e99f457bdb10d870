/*
 * Holds the scratchers status bar's colour resource id, not a colour value.
 */
package com.mc.cpyr.module_scratchers

object ScratchersColors {
    val statusBar: Int = R.color.scratchers_status_bar
}
