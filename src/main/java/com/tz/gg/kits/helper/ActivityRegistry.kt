package com.tz.gg.kits.helper

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** The app's live screens, oldest first; a registered screen leaves when it is destroyed. */
object ActivityRegistry {
    private val live = ArrayList<Activity>()

    val activities: List<Activity> get() = live.toList()

    @JvmStatic
    fun register(activity: ComponentActivity) {
        if (activity in live) return
        live.add(activity)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) live.remove(activity)
        })
    }
}
