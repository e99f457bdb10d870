package com.tz.gg.appproxy.online

/** The clock the online table's entries expire by. */
object OnlineClock {
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()
}
