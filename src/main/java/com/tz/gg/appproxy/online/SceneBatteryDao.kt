package com.tz.gg.appproxy.online

import com.dn.vi.app.base.app.AppContext
import java.util.concurrent.ConcurrentHashMap

/** The online table: entries by key, each until its expiry time on the [OnlineClock]. */
object SceneBatteryDao {
    class Entry(val expireAt: Long) {
        fun isExpired(time: Long): Boolean = time >= expireAt
    }

    private val entries = ConcurrentHashMap<String, Entry>()

    /** The live table. */
    @JvmStatic
    val all: Map<String, Entry>
        get() = entries

    /** Puts an entry; the first one starts [OnlineTimeWork], which goes on while entries remain. */
    @JvmStatic
    fun put(key: String, entry: Entry) {
        val first = entries.isEmpty()
        entries[key] = entry
        if (first) OnlineTimeWork.enqueue(AppContext.get())
    }

    @JvmStatic
    fun remove(key: String) {
        entries.remove(key)
    }
}
