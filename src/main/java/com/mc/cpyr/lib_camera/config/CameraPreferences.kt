/*
 * Keeps camera settings in the camera_config shared preferences file: an Int count that is 0 when
 * unset, and a shown flag that is only written here.
 */
package com.mc.cpyr.lib_camera.config

import android.content.Context
import com.dn.vi.app.base.app.AppContext

object CameraPreferences {
    /** The camera's settings, kept in the app's preferences. */
    class CameraConfig private constructor() {
        /**
         * The lazy instance opens the file on the first getInstance, so AppContext must be
         * attached by then.
         */
        private val prefs = AppContext.instance.context().getSharedPreferences("camera_config", Context.MODE_PRIVATE)

        fun getModelShowCount(): Int = prefs.getInt("model_show_count", 0)

        fun setModelShowCount(count: Int) = prefs.edit().putInt("model_show_count", count).apply()

        fun setModelShown(shown: Boolean) = prefs.edit().putBoolean("model_shown", shown).apply()

        companion object {
            private val config by lazy { CameraConfig() }

            @JvmStatic
            fun getInstance(): CameraConfig = config
        }
    }
}
