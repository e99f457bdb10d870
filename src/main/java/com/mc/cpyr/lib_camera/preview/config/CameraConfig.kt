package com.mc.cpyr.lib_camera.preview.config

/** The camera preview's settings: whether the preview may run. */
object CameraConfig {
    @Volatile
    private var enabled = false

    @JvmStatic
    fun getInstance(): CameraConfig = this

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled
}
