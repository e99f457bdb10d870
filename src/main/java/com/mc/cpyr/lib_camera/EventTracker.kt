package com.mc.cpyr.lib_camera

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData

/** The camera flow's shared picture state (its type label and image path) and its event log. */
object EventTracker {
    private const val TAG = "CameraEvent"

    /** The label of the kind of picture being made; it always holds a value. */
    val type = TypeLiveData()

    /** The path of the picture picked for the flow. */
    val imagePath = MutableLiveData<String>()

    fun onEvent(name: String) {
        Log.i(TAG, name)
    }

    fun setImagePath(activity: Activity, path: String) {
        imagePath.value = path
        onEvent("${activity.javaClass.simpleName}: $path")
    }

    class TypeLiveData : MutableLiveData<String>("") {
        override fun getValue(): String = super.getValue()!!
    }
}
