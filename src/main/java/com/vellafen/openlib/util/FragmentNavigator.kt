package com.vellafen.openlib.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentNavigator {

    /** Shows [fragment] in the container [containerId], in place of what it showed. */
    fun showFragment(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        fm.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.name)
            .commit()
    }
}
