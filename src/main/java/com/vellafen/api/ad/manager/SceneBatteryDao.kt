/*
 * Answers ad requests for a position tag through a callback. Both load methods resolve the tag to
 * an ad item, ask AdManager for it and hand the result to the callback before returning.
 */
package com.vellafen.api.ad.manager

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.vellafen.api.ad.manager.result.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdEntity
import com.vellafen.api.biz.ad.entity.ad.AdItem
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.callback.ResultCallback
import com.vellafen.api.manager.ad.AdManager

/** Loads the ad of a position tag (no ad network here: AdManager shows none, so each request answers ERROR at once). */
class SceneBatteryDao private constructor() {

    fun loadAd(tag: String, context: Context?, activity: Activity?, callback: ResultCallback<AdResult<AdEntity>>) {
        callback.accept(request(tag))
    }

    fun loadAdInto(tag: String, container: ViewGroup, activity: Activity, callback: ResultCallback<AdResult<AdEntity>>) {
        callback.accept(request(tag))
    }

    private fun request(tag: String): AdResult<AdEntity> {
        // Uses the first configured item for the tag; with no config or no match, it uses a bare
        // item with the tag and an empty type.
        val item = AdConfigManager.getInstance().findAdItem(tag) ?: AdItem(tag)
        // A granted request gives SHOW with the ad, and a refused one gives ERROR with no data.
        return if (AdManager.getInstance().request(item)) AdResult(AdStatus.SHOW, AdEntity(item))
        else AdResult(AdStatus.ERROR)
    }

    companion object {
        private val INSTANCE = SceneBatteryDao()

        @JvmStatic
        fun getInstance(): SceneBatteryDao = INSTANCE
    }
}
