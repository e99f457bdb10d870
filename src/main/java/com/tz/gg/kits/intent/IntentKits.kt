package com.tz.gg.kits.intent

import android.content.Intent

object IntentKits {
    /** The extra naming who started a page. */
    const val EXTRA_SOURCE = "com.tz.gg.kits.intent.source"

    @JvmStatic
    fun readSource(intent: Intent?): String = intent?.getStringExtra(EXTRA_SOURCE) ?: ""
}
