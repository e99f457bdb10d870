package com.mc.cpyr.lib_camera.log

import android.util.Log

/** The camera modules' logger (the callers' CameraLog is this one too). */
object CameraLogger {
    private const val TAG = "CameraLog"

    @JvmStatic
    fun getInstance(): CameraLogger = this

    @JvmStatic
    fun logger(): CameraLogger = this

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
