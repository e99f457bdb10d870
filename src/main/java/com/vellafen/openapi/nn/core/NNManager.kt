package com.vellafen.openapi.nn.core

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/** Started once, when the app proxy is ready. */
class NNManager private constructor() {
    private val started = AtomicBoolean(false)

    fun start() {
        if (started.compareAndSet(false, true)) Log.i("NNManager", "started")
    }

    fun isStarted(): Boolean = started.get()

    companion object {
        private val INSTANCE = NNManager()

        @JvmStatic
        fun getInstance(): NNManager = INSTANCE
    }
}
