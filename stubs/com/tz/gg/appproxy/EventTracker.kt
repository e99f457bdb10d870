// Stand-in for the analytics back end's event tracker (not rebuilt here): it only logs the event.
package com.tz.gg.appproxy

import android.util.Log

object EventTracker {
    @JvmStatic
    fun track(name: String, extra: Map<String, String> = emptyMap()) {
        Log.d("EventTracker", "$name $extra")
    }
}
