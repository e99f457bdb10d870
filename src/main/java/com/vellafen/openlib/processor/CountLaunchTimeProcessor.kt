package com.vellafen.openlib.processor

import android.app.Activity
import java.util.concurrent.atomic.AtomicInteger

/** Counts the app's launches: each time it comes to the front. */
class CountLaunchTimeProcessor private constructor() : Processor {
    private val launches = AtomicInteger()

    override fun onFront(activity: Activity) {
        launches.incrementAndGet()
    }

    override fun onBack(activity: Activity) {
    }

    fun launchTimes(): Int = launches.get()

    companion object {
        private val INSTANCE = CountLaunchTimeProcessor()

        @JvmStatic
        fun getInstance(): CountLaunchTimeProcessor = INSTANCE
    }
}
