/*
 * Process-wide flag in one shared instance. Being atomic, each thread sees the latest mark.
 */
package com.tz.gg.kits.kl

import java.util.concurrent.atomic.AtomicBoolean

/** Whether a lock page is showing. */
class LockShowState private constructor() {
    private val showing = AtomicBoolean(false)

    fun isShowing(): Boolean = showing.get()
    fun markShowing() = showing.set(true)
    fun markHidden() = showing.set(false)

    companion object {
        private val INSTANCE = LockShowState()

        @JvmStatic
        fun getInstance(): LockShowState = INSTANCE
    }
}
