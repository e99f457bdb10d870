package com.tz.gg.zz.nfs

import android.content.Context

class DefaultDiskKvFactory(private val appContext: Context) : KvFactory() {
    private val diskKvLazy = lazy {
        FileDiskKv(appContext)
    }
    private val diskKv: FileDiskKv by diskKvLazy

    private val holderLazy = lazy { DefaultKvStore() }
    private val holder: DefaultKvStore by holderLazy

    override fun getKv(): KeyValueStore = diskKv
}
