package com.dn.vi.app.base.app.kt

import android.app.Activity
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** An activity's context with the router that opens pages from it. */
class ARouterContext(activity: Activity) : ContextWrapper(activity) {
    fun getRouter(): ARouter = ARouter.getInstance()

    fun router(): ARouter = getRouter()
}
