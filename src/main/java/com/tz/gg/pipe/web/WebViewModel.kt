/*
 * Keeps the latest activity result as LiveData: the host activity passes each result to
 * onActivityResult, and fragments observe activityResult() to react to it.
 */
package com.tz.gg.pipe.web

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shares the web page's activity results with its fragments. */
class WebViewModel : ViewModel() {
    class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)

    private val result = MutableLiveData<ActivityResult>()

    fun activityResult(): LiveData<ActivityResult> = result

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Setting value must happen on the main thread, and an observer that subscribes later
        // still receives the last result.
        result.value = ActivityResult(requestCode, resultCode, data)
    }
}
