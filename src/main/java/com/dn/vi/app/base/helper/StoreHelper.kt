package com.dn.vi.app.base.helper

import com.vellafen.api.prefs.PrefsStore

/** The app's key-value store, kept in its default shared preferences. */
class StoreHelper private constructor() {
    fun put(key: String, value: Any) = PrefsStore.put(key, value)

    companion object {
        private val INSTANCE = StoreHelper()

        @JvmStatic
        fun getInstance(): StoreHelper = INSTANCE
    }
}
