package com.tz.gg.appproxy

import androidx.annotation.VisibleForTesting

/** Whether the user bought the paid version. No billing here: unpaid, unless a test says otherwise. */
object ProStatus {
    @Volatile
    private var pro = false

    @JvmStatic
    fun hasPro(): Boolean = pro

    @VisibleForTesting
    fun setProForTest(value: Boolean) {
        pro = value
    }
}
