package com.tz.gg.kits.page

import androidx.activity.ComponentActivity
import com.tz.gg.kits.helper.ActivityRegistry

/** What every page does when it is created: it joins the registry of live screens. */
object PageHelper {
    @JvmStatic
    fun onCreate(activity: ComponentActivity) {
        ActivityRegistry.register(activity)
    }
}
