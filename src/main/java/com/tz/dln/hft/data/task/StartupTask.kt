package com.tz.dln.hft.data.task

/** The app's start-up work, run once the main screen is set up. */
object StartupTask {

    @JvmStatic
    fun execute() {
    }
}
