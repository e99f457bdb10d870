package com.dn.vi.app.base.app.kt

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/** Runs work on the main thread later, only while its activity is neither finishing nor destroyed. */
class SafeRunner private constructor(activity: Activity) {
    private val ref = WeakReference(activity)

    fun post(block: () -> Unit) {
        handler.post {
            val activity = ref.get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) block()
        }
    }

    companion object {
        private val handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun of(activity: Activity): SafeRunner = SafeRunner(activity)
    }
}
