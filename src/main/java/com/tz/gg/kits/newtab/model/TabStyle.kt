package com.tz.gg.kits.newtab.model

import androidx.annotation.ColorRes

/** The look of the tab bar: the colours of its titles (0: the tab bar's own). */
object TabStyle {
    @ColorRes
    var textColor: Int = 0
        private set

    @JvmStatic
    fun setTextColorRes(@ColorRes res: Int) {
        textColor = res
    }
}
