/*
 * Times ad requests per key. onRequest records the start time, and onResult logs the elapsed
 * milliseconds and reports the key to gdtUMLog with 0 on success or null on failure.
 */
package com.vellafen.openlib

import android.app.Application
import com.vellafen.api.biz.ad.entity.ad.AdEntity
import com.vellafen.api.callback.RequestCallback

internal class AdResultCallback(val application: Application) : RequestCallback<AdEntity,Boolean> {
    private val requestTime = HashMap<String, Long>()
    override fun onRequest(data: AdEntity, key: String) {
        requestTime[key] = System.currentTimeMillis()
    }

    override fun onResult(result: Boolean, key: String) {
        // A result for a never-requested key is skipped. Entries are never removed, so timing runs
        // from the latest request: a request at 1000 and a result at 1450 log cost 450.
        requestTime[key]?.run {
            logger.info("key $key cost ${(System.currentTimeMillis() - this)}")
            gdtUMLog(
                this@AdResultCallback.application,
                key,
                if (result) 0 else null
            )
        }
    }
}
