// Stand-in for the lifecycle-observer helper the code calls as com.drakeet.purewriter.a / c (outside
// code, not served): adds and removes a lifecycle observer.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver

object a {
    @JvmStatic
    fun b(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    @JvmStatic
    fun d(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.removeObserver(observer)
}

abstract class c : LifecycleEventObserver
