package com.vellafen.openlib.processor

import android.app.Activity

/** Told by the front/back listener when the app comes to the front and goes to the back. */
interface Processor {
    fun onFront(activity: Activity)

    fun onBack(activity: Activity)
}
