package com.tz.gg.appproxy

import android.util.Log

/** Analytics stand-in: no analytics back end here; it logs the events. */
object StatReporter {
    @JvmStatic
    fun track(event: String) {
        Log.d("StatReporter", event)
    }

    @JvmStatic
    fun trackWithParams(event: String, params: Map<String, String>) {
        Log.d("StatReporter", "$event $params")
    }
}
