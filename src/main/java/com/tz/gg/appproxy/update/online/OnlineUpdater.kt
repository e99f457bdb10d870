package com.tz.gg.appproxy.update.online

import com.dn.vi.app.base.app.AppContext
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import com.tz.gg.appproxy.backend.ProxyBackend

/** Checks online for an update until a check goes through; after a first unfinished check [ATOnlineUpdateWork] repeats it. */
object OnlineUpdater {
    @Volatile
    private var finished = false

    @Volatile
    private var repeating = false

    @JvmStatic
    fun isFinished(): Boolean = finished

    @JvmStatic
    fun startCheck() {
        finished = ProxyBackend.onlineUpdateDone
        if (!finished && !repeating) {
            repeating = true
            ATOnlineUpdateWork.enqueue(AppContext.get())
        }
    }
}
