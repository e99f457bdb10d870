// Stand-in for the ad module's banner (no ad network here): it shows no ad and leaves the container empty.
package com.mc.cpyr.molule_change_background

import android.app.Activity
import android.view.ViewGroup
import com.vellafen.admodule.config.AdSize

object AdHelper {
    @JvmStatic
    fun show(container: ViewGroup, position: String, size: AdSize, activity: Activity) {}
}
