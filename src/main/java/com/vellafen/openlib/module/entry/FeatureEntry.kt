package com.vellafen.openlib.module.entry

import android.content.Context

/** Opens the feature module's entry page, which that module registers; without one, nothing opens. */
class FeatureEntry private constructor() {
    @Volatile
    private var entry: ((Context) -> Unit)? = null

    fun register(entry: (Context) -> Unit) {
        this.entry = entry
    }

    fun open(context: Context) {
        entry?.invoke(context)
    }

    companion object {
        private val INSTANCE = FeatureEntry()

        @JvmStatic
        fun getInstance(): FeatureEntry = INSTANCE
    }
}
