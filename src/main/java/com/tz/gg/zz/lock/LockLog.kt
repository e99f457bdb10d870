/*
 * Sends lock-screen messages to Android's log under one fixed tag, through a single shared Printer
 * that both getters return.
 */
package com.tz.gg.zz.lock

import android.util.Log

/** The lock screen's logger. */
object LockLog {
    private const val TAG = "LockLog"

    class Printer internal constructor() {
        fun log(msg: String?) = debug(msg)
        /**
         * toString turns a null message into the text "null" rather than failing.
         */
        fun debug(msg: String?) { Log.d(TAG, msg.toString()) }
        fun info(msg: String?) { Log.i(TAG, msg.toString()) }
        fun warn(msg: String?) { Log.w(TAG, msg.toString()) }
        fun error(msg: String?) { Log.e(TAG, msg.toString()) }
        fun exception(error: Throwable, msg: String?) { Log.e(TAG, msg.toString(), error) }
    }

    private val printer = Printer()

    @JvmStatic
    fun getLogger(): Printer = printer

    @JvmStatic
    fun logger(): Printer = printer
}
