package com.vellafen.api.manager.ad

import com.vellafen.api.biz.ad.entity.ad.AdEntity
import com.vellafen.api.biz.ad.entity.ad.AdItem
import com.vellafen.api.callback.RequestCallback
import com.vellafen.api.functions.Func
import java.util.concurrent.CopyOnWriteArrayList

/** The app's ad manager. No ad network is here: an ad asked for never comes. */
class AdManager private constructor() {
    private val filters = CopyOnWriteArrayList<Func<AdItem, Boolean>>()
    private val callbacks = CopyOnWriteArrayList<RequestCallback<AdEntity, Boolean>>()

    fun addFilter(filter: Func<AdItem, Boolean>) {
        filters.add(filter)
    }

    fun filters(): List<Func<AdItem, Boolean>> = filters.toList()

    fun addCallback(callback: RequestCallback<AdEntity, Boolean>) {
        callbacks.add(callback)
    }

    /** Asks for an ad at [item]; a filter may refuse the item. Answers whether an ad was shown: never here. */
    fun request(item: AdItem): Boolean {
        if (filters.any { !it.apply(item) }) return false
        val entity = AdEntity(item)
        callbacks.forEach { it.onRequest(entity, item.tag) }
        callbacks.forEach { it.onResult(false, item.tag) }
        return false
    }

    companion object {
        private val INSTANCE = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = INSTANCE
    }
}
