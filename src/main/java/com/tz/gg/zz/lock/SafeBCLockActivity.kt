package com.tz.gg.zz.lock

import com.tz.gg.zz.lock.v.PreLActivity

class SafeBCLockActivity : PreLActivity() {
    override fun shouldShowOverLock(): Boolean = true
}
