package com.tz.gg.zz.lock.notice

import androidx.core.app.NotificationManagerCompat
import com.dn.vi.app.base.app.AppContext

/** The notice that goes with a lock page: the page's intent carries its number; the page releases it as it goes. */
object LockNotice {
    private const val EXTRA_NUMBER = "com.tz.gg.zz.lock.notice.number"

    @JvmStatic
    fun extraKey(): String = EXTRA_NUMBER

    @JvmStatic
    fun release(number: Int) {
        NotificationManagerCompat.from(AppContext.getApp()).cancel(number)
    }
}
