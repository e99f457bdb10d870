/*
 * Forwards tag and message pairs to android.util.Log: Printer and main write at info or error
 * level, d writes at debug level and log at info level.
 */
package com.vellafen.openlib.util

import android.util.Log

/** The open library's log. */
object Logger {

    class Printer {
        fun info(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        fun error(tag: String, msg: String) {
            Log.e(tag, msg)
        }
    }

    val main = Printer()

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
