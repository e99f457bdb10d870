// Stand-in for the analytics back end (not rebuilt here): an event is only written to the log.
package com.tz.gg.appproxy

import android.util.Log

object Tracker {
    @JvmStatic
    fun onEvent(name: String, extra: String?) {
        Log.i("Tracker", "$name $extra")
    }
}
