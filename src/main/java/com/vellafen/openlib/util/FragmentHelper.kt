package com.vellafen.openlib.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {
    /** Shows [fragment] in the container [containerId] in place of what it held. */
    @JvmStatic
    fun show(fm: FragmentManager, fragment: Fragment, containerId: Int, tag: String?) {
        fm.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
