// Stand-in for the camera modules' analytics back end (not rebuilt): it only logs each event.
package com.mc.cpyr.lib_camera.tracking

import android.util.Log

object EventTracker {
    @JvmStatic
    fun track(name: String) {
        Log.i("CameraTrack", name)
    }
}
