package com.tz.dln.hft

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's Application: starts the router that the screens ask for their pages.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
    }
}
