package com.tz.dln.hft.data.task

import com.tz.gg.appproxy.wk.WorkScheduler

/** The app's start-up work, run once the main screen is set up. */
object StartupTask {

    @JvmStatic
    fun execute() {
        WorkScheduler.scheduleConfigDog(0)
    }
}
