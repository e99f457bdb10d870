package com.tz.gg.zz.lock

import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicBoolean

/** The lock screen's state: whether it is prepared, and whether a lock page is waiting to show. */
object LockManager {
    private val prepared = AtomicBoolean(false)
    private val pending = AtomicBoolean(false)

    @JvmStatic
    fun isPrepared(): Boolean = prepared.get()

    /** Prepares the lock screen; answers whether it is ready. */
    @JvmStatic
    fun prepare(): Single<Boolean> = Single.fromCallable {
        prepared.set(true)
        true
    }

    @JvmStatic
    fun setPending(pending: Boolean) = this.pending.set(pending)

    @JvmStatic
    fun isPending(): Boolean = pending.get()
}
