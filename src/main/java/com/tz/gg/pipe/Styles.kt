/*
 * Gives the theme attribute that holds the loading-state style.
 */
package com.tz.gg.pipe

import com.muhandroidlyf.rsuctsratio.R

object Styles {
    val loadingStateStyle get() = R.attr.loadingStateStyle
}
