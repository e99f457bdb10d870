package androidx.appcompat.widget.fontscale

import com.vellafen.api.core.tools.SettingsManager

/** The app's font size level (the project's own, not appcompat's); a change is told to the settings' observers. */
class FontScaleManager private constructor() {
    var fontLevel: Int = LEVEL_NORMAL
        set(value) {
            field = value.coerceIn(0, ZOOMS.size - 1)
            SettingsManager.getInstance().notifyChanged()
        }

    /** The text zoom (percent) of a font level. */
    fun textZoom(level: Int): Int = ZOOMS[level.coerceIn(0, ZOOMS.size - 1)]

    companion object {
        const val LEVEL_NORMAL = 1
        private val ZOOMS = intArrayOf(85, 100, 115, 130)
        private val INSTANCE = FontScaleManager()

        @JvmStatic
        fun getInstance(): FontScaleManager = INSTANCE
    }
}
