package com.dn.vi.app.base.helper

/** Holds objects handed from one page to another under a key. */
class ObjectHolder private constructor() {
    private val objects = HashMap<String, Any?>()

    @Synchronized
    fun get(key: String): Any? = objects[key]

    @Synchronized
    fun put(key: String, value: Any?) {
        objects[key] = value
    }

    companion object {
        private val INSTANCE = ObjectHolder()

        @JvmStatic
        fun getInstance(): ObjectHolder = INSTANCE
    }
}
