package com.tz.gg.zz.nfs

/** A store of string values by key; [get] throws [NoSuchElementException] for a key it does not hold. */
interface KeyValueStore {
    fun set(key: String, value: String)
    fun get(key: String): String
}

abstract class KvFactory {
    abstract fun getKv(): KeyValueStore
}

/** Keeps the values in memory. */
class DefaultKvStore : KeyValueStore {
    private val values = HashMap<String, String>()

    @Synchronized
    override fun set(key: String, value: String) {
        values[key] = value
    }

    @Synchronized
    override fun get(key: String): String = values[key] ?: throw NoSuchElementException(key)
}
