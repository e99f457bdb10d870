/*
 * Shares the last picked lock page through one atomic reference, which starts null.
 */
package com.tz.gg.zz.lock.v

import com.tz.gg.appproxy.config.bean.LockConfigBean
import java.util.concurrent.atomic.AtomicReference

/** The lock page picked last. */
object SelectedPage {
    private val page = AtomicReference<LockConfigBean.Page?>()

    @JvmStatic
    fun current(): AtomicReference<LockConfigBean.Page?> = page
}
