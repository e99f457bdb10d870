package com.vellafen.openlib.ui.ad

import com.dn.vi.app.scaffold.ResultDialog
import com.vellafen.api.biz.ad.entity.ad.AdEntity
import com.vellafen.api.biz.ad.entity.ad.AdItem
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.callback.ResultCallback
import com.vellafen.api.impl.ad.model.AdResult
import com.vellafen.api.manager.ad.AdManager

/**
 * Shows the ad of a position. Once started it asks the [AdManager] for the ad; as no ad is shown here,
 * it answers [AdStatus.ERROR] (CLOSE had one been shown) to its callback and as its result, and goes away.
 */
class AdDialog : ResultDialog<AdResult<AdEntity>>() {

    class Config(val position: String, val cancelable: Boolean, val fullScreen: Boolean, val showClose: Boolean)

    private var config: Config? = null
    private var callback: ResultCallback<AdResult<AdEntity>>? = null

    override fun onStart() {
        super.onStart()
        val cfg = config ?: return dismissAllowingStateLoss()
        isCancelable = cfg.cancelable
        val item = AdItem(cfg.position)
        val shown = AdManager.getInstance().request(item)
        val result = AdResult(if (shown) AdStatus.CLOSE else AdStatus.ERROR, AdEntity(item))
        callback?.accept(result)
        dismissWithResult(result)
    }

    companion object {
        @JvmStatic
        fun newInstance(config: Config, callback: ResultCallback<AdResult<AdEntity>>?): AdDialog =
            AdDialog().also {
                it.config = config
                it.callback = callback
            }
    }
}
