// Stand-in for the analytics back end's event report (not rebuilt here): it only logs.
package com.tz.gg.appproxy

import android.util.Log

object AppProxy {
    @JvmStatic
    fun onEvent(tag: String, params: Map<String, String>) {
        Log.i("AppProxy", "$tag $params")
    }
}
