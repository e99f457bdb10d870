package com.tz.gg.zz.lock

import com.tz.gg.zz.base.BaseSafeActivity

class SafeUACActivity : BaseSafeActivity() {
}
