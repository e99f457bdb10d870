package com.tz.gg.zz.nfs

import android.content.Context

class DefaultDiskKvFactory(private val appContext: Context) : KvFactory() {
    private val diskKv: FileDiskKv by lazy {
        FileDiskKv(appContext)
    }

    private val holder: DefaultKvStore by lazy { DefaultKvStore() }

    override fun getKv(): KeyValueStore = diskKv
}
