/*
 * A filter function that returns true for every AdItem it is given.
 */
package com.tz.gg.appproxy.ab

import com.vellafen.api.biz.ad.entity.ad.AdItem
import com.vellafen.api.functions.Func

internal object AdFilter : Func<AdItem, Boolean> {
    override fun apply(ad: AdItem): Boolean {
        return true
    }
}
