/*
 * Logs debug messages to Android's log; null messages print "null".
 */
package com.vellafen.openlib.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun debug(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }
}
