package com.tz.gg.zz.base

import com.dn.vi.app.base.app.BaseActivity

/** Base of the "safe" pages. */
open class BaseSafeActivity : BaseActivity()
