package com.vellafen.api.biz.ad.entity.ad

/** An ad asked for the position [item]. */
class AdEntity(val item: AdItem)
