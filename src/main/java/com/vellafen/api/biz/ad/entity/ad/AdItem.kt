package com.vellafen.api.biz.ad.entity.ad

/** One ad position: its [tag] and the ad [type] it shows. */
data class AdItem(val tag: String, val type: String = "")
