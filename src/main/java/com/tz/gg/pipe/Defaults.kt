/*
 * Gives the pipe's layout resources names by role.
 */
package com.tz.gg.pipe

import com.muhandroidlyf.rsuctsratio.R

object Defaults {
    val defaultStateLayout get() = R.layout.loading_state_default
    val activityWeb get() = R.layout.pipe_activity_web
}
