package com.tz.gg.zz.lock

import com.tz.gg.appproxy.config.bean.LockConfigBean

/** The lock pages to pick from, from the lock config (the remote config is not rebuilt: a plain holder). */
object LockPageProvider {
    @Volatile
    var config = LockConfigBean()

    @JvmStatic
    fun pages(): List<LockConfigBean.Page> = config.pages

    @JvmStatic
    fun defaultId(): Int = config.defaultId
}
