package com.mc.cpyr.lib_common.ad

import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.openlib.ui.ad.AdDialog

/** Shows the ad of a position in an [AdDialog] and tells [onStatus] how it ended. */
object AdLoader {
    @JvmStatic
    fun show(position: String, fm: FragmentManager, onStatus: (AdStatus) -> Unit) {
        AdDialog.newInstance(AdDialog.Config(position, false, false, false)) { onStatus(it.status()) }
            .showForResult(fm, position)
    }
}
