/*
 * Checks that an AdItem rejected by an AdManager filter never reaches the request callbacks, while
 * an accepted item gets a request and then a result.
 */
package com.vellafen.api.manager.ad

import com.vellafen.api.biz.ad.entity.ad.AdEntity
import com.vellafen.api.biz.ad.entity.ad.AdItem
import com.vellafen.api.callback.RequestCallback
import com.vellafen.api.functions.Func
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    @Test
    fun aRefusedItemIsNeverAskedFor() {
        val manager = AdManager.getInstance()
        val seen = mutableListOf<String>()
        manager.addFilter(object : Func<AdItem, Boolean> {
            // The filter returns false for the tag refused, which must drop that item before any
            // callback runs.
            override fun apply(t: AdItem) = t.tag != "refused"
        })
        manager.addCallback(object : RequestCallback<AdEntity, Boolean> {
            // Each callback records its kind, the item's tag as key and, for results, the value,
            // so the list shows both order and content.
            override fun onRequest(data: AdEntity, key: String) { seen += "request $key" }
            override fun onResult(result: Boolean, key: String) { seen += "result $key $result" }
        })
        manager.request(AdItem("refused"))
        manager.request(AdItem("banner"))
        // Only the banner shows up, first as a request and then as a false result.
        assertEquals(listOf("request banner", "result banner false"), seen)
    }
}
