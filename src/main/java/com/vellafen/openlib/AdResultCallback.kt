package com.vellafen.openlib

import android.app.Application
import com.vellafen.api.biz.ad.entity.ad.AdEntity
import com.vellafen.api.callback.RequestCallback

internal class AdResultCallback(val application: Application) : RequestCallback<AdEntity,Boolean> {
    private val requestTime = HashMap<String, Long>()
    override fun onRequest(singleData: AdEntity, event: String) {
        requestTime[event] = System.currentTimeMillis()
    }

    override fun onResult(t: Boolean, key: String) {
        requestTime[key]?.run {
            logger.info("key $key cost ${(System.currentTimeMillis() - this)}")
            gdtUMLog(
                this@AdResultCallback.application,
                key,
                if (t) 0 else null
            )
        }
    }
}
