/*
 * Registers AdFilter with the AdManager singleton when the application is created, unless
 * EnvChecker marks the current environment as skipped; it returns priority 10, and the other hooks
 * do nothing.
 */
package com.tz.gg.appproxy.ab

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import com.dn.vi.app.cm.env.EnvChecker
import com.vellafen.api.manager.ad.AdManager

class ABMatchCallback : IAppCallback {
    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onCreate(application: Application) {
        // In a skipped environment the method returns before addFilter, so no filter is added.
        if (EnvChecker.isSkipped(EnvChecker.current())) {
            return
        }
        AdManager.getInstance().addFilter(AdFilter)
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun priority(): Int {
        return 10
    }
}
