package com.vellafen.openlib.ui.awaken

import androidx.fragment.app.FragmentManager

/** The wake-up ad of a position. No ad network here: [show] reports at once that it closed, no ad shown. */
class AwakenAds private constructor(val position: String, private val onClose: () -> Unit) {
    var tag: String? = null
        private set

    fun attach(fm: FragmentManager, tag: String): AwakenAds = apply { this.tag = tag }

    fun show() = onClose()

    object Loader {
        @JvmStatic
        fun load(position: String, onClose: () -> Unit): AwakenAds = AwakenAds(position, onClose)
    }
}
