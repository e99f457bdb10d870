package com.tz.gg.pipe

/** Something that starts once. */
interface Startable {
    fun start()
}
