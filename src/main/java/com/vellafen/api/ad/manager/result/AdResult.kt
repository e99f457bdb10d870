package com.vellafen.api.ad.manager.result

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** What an ad request came to: its [status] and the ad, if one was shown. */
data class AdResult<T>(val status: AdStatus, val data: T? = null)
