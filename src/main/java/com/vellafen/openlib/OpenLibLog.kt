package com.vellafen.openlib

import android.util.Log

internal class OpenLibLog(private val tag: String) {
    fun info(msg: String) {
        Log.i(tag, msg)
    }
}

internal val logger = OpenLibLog("OpenLib")
