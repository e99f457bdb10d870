package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import common.strings.codec.core.impl.StringDecryptorA
import common.strings.codec.core.impl.StringDecryptorB
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

class FileDiskKv(context: Context) : KeyValueStore {
    private val appContext = context.applicationContext
    private val entryCache = LruCache<String, FileEntry>(16)

    private val dir: File
        get() = File(appContext.filesDir, StringDecryptorA.decrypt(byteArrayOf(), 19)).apply {
            if (!exists()) {
                mkdirs()
            }
        }

    @Throws(IOException::class)
    override fun set(key: String, value: String) {
        getEntry(key).write(value)
    }

    override fun get(key: String): String {
        return try {
            getEntry(key).read()
        } catch (e: Exception) {
            throw NoSuchElementException(StringDecryptorB.decrypt(byteArrayOf(), 41))
        }
    }

    private fun getEntry(key: String): FileEntry {
        synchronized(entryCache) {
            var value = entryCache[key]
            if (value == null) {
                value = FileEntry(dir, key)
                entryCache.put(key, value)
            }
            return value
        }
    }

    private class FileEntry(
        val dir: File,
        val key: String
    ) {
        private val modelFile: File by lazy {
            File(dir, key)
        }

        @Synchronized
        @Throws(IOException::class)
        fun write(value: String) {
            if (!modelFile.exists()) {
                modelFile.createNewFile()
            }
            modelFile.sink().buffer().use { out ->
                out.writeUtf8(value)
            }
        }

        @Synchronized
        @Throws(IOException::class)
        fun read(): String {
            if (!modelFile.exists()) {
                throw IOException(StringDecryptorB.decrypt(byteArrayOf(), 72) + key + "]")
            } else {
                if (modelFile.length() > 0) {
                    val text: String? = modelFile.source().buffer().use { input ->
                        input.readUtf8()
                    }
                    return if (text.isNullOrEmpty()) "" else text
                }
            }
            return ""
        }
    }
}
