package com.vellafen.openlib

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.vellafen.openlib.processor.Processor
import java.util.concurrent.CopyOnWriteArrayList

/** Counts the started activities and tells its processors when the app comes to the front (0 to 1) and goes to the back (1 to 0). */
class AppFrontBackListener private constructor() : Application.ActivityLifecycleCallbacks {
    private val processors = CopyOnWriteArrayList<Processor>()
    private var started = 0

    fun addProcessor(processor: Processor) {
        processors.addIfAbsent(processor)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) processors.forEach { it.onFront(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) processors.forEach { it.onBack(activity) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val INSTANCE = AppFrontBackListener()

        @JvmStatic
        fun getInstance(): AppFrontBackListener = INSTANCE
    }
}
