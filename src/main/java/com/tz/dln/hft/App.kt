package com.tz.dln.hft

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.AppContext
import com.dn.vi.app.base.app.callback.IAppCallback
import com.mc.cpyr.lib_common.deeplink.GameDeepLinkCallback
import com.tz.gg.appproxy.ab.ABMatchCallback
import com.vellafen.openapi.nn.NNInitializer
import com.vellafen.openlib.OpenAppCallback

/**
 * The app's Application: fills the app-context holder, starts the router that the screens ask for
 * their pages, and hands its lifecycle on to the modules' app callbacks.
 */
class App : Application(), Configuration.Provider {

    internal val callbacks: List<IAppCallback> by lazy {
        arrange(listOf(GameDeepLinkCallback(), DeepLinkCallback(), ABMatchCallback(), NNInitializer(), OpenAppCallback()))
    }

    /** WorkManager starts on demand with this configuration (the app proxy's workers). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContext.attach(this)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        callbacks.forEach { it.onCreate(this) }
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

    companion object {
        /** The enabled callbacks, the higher priority first. */
        internal fun arrange(all: List<IAppCallback>): List<IAppCallback> =
            all.filter { it.isEnabled() }.sortedByDescending { it.priority() }
    }
}
