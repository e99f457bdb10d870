/*
 * A single shared processor that keeps whether the app is at the front: onFront sets the flag and
 * onBack clears it.
 */
package com.google.oia.b

import android.app.Activity
import com.vellafen.openlib.processor.Processor

/** A processor that keeps whether the app is at the front. */
class FrontStateProcessor private constructor() : Processor {
    /**
     * Volatile, so other threads read the latest value.
     */
    @Volatile private var front = false

    override fun onFront(activity: Activity) {
        front = true
    }

    override fun onBack(activity: Activity) {
        front = false
    }

    fun isFront(): Boolean = front

    companion object {
        private val INSTANCE = FrontStateProcessor()

        @JvmStatic
        fun getInstance(): FrontStateProcessor = INSTANCE
    }
}
