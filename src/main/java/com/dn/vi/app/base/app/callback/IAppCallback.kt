package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/** A module's part in the app's start: the Application forwards its lifecycle to the enabled ones, the higher [priority] first. */
interface IAppCallback {
    fun priority(): Int

    fun isEnabled(): Boolean = true

    fun attachBaseContext(application: Application, context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    fun onLowMemory(application: Application)

    fun onTrimMemory(application: Application, level: Int)
}
