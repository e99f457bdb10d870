/*
 * Holds the lottery status bar's colour resource id, not a colour value.
 */
package com.mc.cpyr.module_lottery

import com.muhandroidlyf.rsuctsratio.R

object LotteryResources {
    val statusBarColor: Int = R.color.lottery_status_bar
}
