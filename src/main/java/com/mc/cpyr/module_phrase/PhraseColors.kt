/*
 * Holds the phrase status bar's colour resource id, not a colour value.
 */
package com.mc.cpyr.module_phrase

import com.muhandroidlyf.rsuctsratio.R

object PhraseColors {
    val statusBarColor: Int = R.color.phrase_status_bar
}
