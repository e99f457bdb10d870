package com.vellafen.api.ad.manager

import com.vellafen.api.biz.ad.entity.ad.AdItem

/** Holds the ad configuration: the ad items of each position tag. Null until one is set. */
class AdConfigManager private constructor() {
    @Volatile
    private var config: AdConfig? = null

    fun getConfig(): AdConfig? = config

    fun setConfig(config: AdConfig?) {
        this.config = config
    }

    fun findAdItem(tag: String): AdItem? = config?.getItem(tag, 0)

    class AdConfig(private val items: List<AdItem>) {
        /** The [index]th item configured for [tag]. */
        fun getItem(tag: String, index: Int): AdItem? = items.filter { it.tag == tag }.getOrNull(index)
    }

    companion object {
        private val INSTANCE = AdConfigManager()

        @JvmStatic
        fun getInstance(): AdConfigManager = INSTANCE
    }
}
