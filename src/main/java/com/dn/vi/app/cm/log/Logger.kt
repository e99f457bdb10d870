/*
 * Every call ends in android.util.Log at a fixed level: d and log at debug, info at info, e and
 * logError at error; Printer does the same under its own tag and adds warn.
 */
package com.dn.vi.app.cm.log

import android.util.Log

/** The project's logger: static calls under a default tag, or a [Printer] for one tag. */
object Logger {
    private const val TAG = "Logger"

    class Printer(private val tag: String) {
        fun log(msg: String?) = debug(msg)
        fun i(msg: String?) = info(msg)
        fun debug(msg: String?) {
            // toString turns a null message into the text null, so Log is never handed null.
            Log.d(tag, msg.toString())
        }

        fun info(msg: String?) {
            Log.i(tag, msg.toString())
        }

        fun warn(msg: String?) {
            Log.w(tag, msg.toString())
        }
    }

    /**
     * Returns this same object, so instance-style calls reach the static methods.
     */
    @JvmStatic
    fun getInstance(): Logger = this

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    @JvmStatic
    fun withTag(tag: String): Printer = Printer(tag)

    @JvmStatic
    fun log(msg: String?) = d(TAG, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun logError(tag: String, msg: String?) = e(tag, msg)
}
