package com.vellafen.api.impl.ad.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** How showing an ad ended, with the ad it was about. */
class AdResult<T>(private val status: AdStatus, val data: T?) {
    fun status(): AdStatus = status
}
