package com.tz.gg.appproxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The app proxy. */
object AppManager {
    private val ready = MutableLiveData(false)

    /** The channel the app was published on. */
    @JvmStatic
    var channel: String = ""

    /** Turns true when the app proxy is ready. */
    @JvmStatic
    fun readyState(): LiveData<Boolean> = ready
}
