package com.tz.gg.pipe.h5

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/** The H5 games' entry, served through the router. */
interface H5Play : IProvider {
    fun open(activity: Activity)
}
