package com.tz.dln.hft.data.task

import com.dn.vi.app.base.app.AppContext
import com.tz.gg.zz.lock.LockScreenWatcher
import com.tz.gg.appproxy.wk.WorkScheduler

/** The app's start-up work, run once the main screen is set up. */
object StartupTask {
    private val lockWatcher by lazy { LockScreenWatcher(AppContext.getApp()) }

    @JvmStatic
    fun execute() {
        lockWatcher.start()
        WorkScheduler.scheduleConfigDog(0)
    }
}
