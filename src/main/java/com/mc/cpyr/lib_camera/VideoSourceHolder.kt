package com.mc.cpyr.lib_camera

/** Holds the path of the video that the live wallpaper plays. */
class VideoSourceHolder private constructor() {
    @Volatile
    var videoPath: String? = null

    companion object {
        @JvmField
        val instance = VideoSourceHolder()
    }
}
