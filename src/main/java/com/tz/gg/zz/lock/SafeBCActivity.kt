package com.tz.gg.zz.lock

import com.tz.gg.zz.lock.v.PreLActivity

class SafeBCActivity : PreLActivity() {
    override fun shouldShowOverLock(): Boolean = false
}
