// Stand-in for the ad dialog (no ad network here): it shows no ad and answers at once that the ad closed.
package com.vellafen.openlib.ui.dialog

import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.callback.ResultCallback

object AdDialogHelper {
    @JvmStatic
    fun showAd(title: String, fm: FragmentManager, callback: ResultCallback<AdStatus>) = callback.accept(AdStatus.CLOSE)
}
