package com.vellafen.openlib.ui

import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.core.Observable

/** Shows the splash ad. No ad network here: it reports at once that no ad was shown. */
class AdLauncher private constructor() {
    fun showSplash(fm: FragmentManager): Observable<AdStatus> = Observable.just(AdStatus.ERROR)

    companion object {
        private val INSTANCE = AdLauncher()

        @JvmStatic
        fun instance(): AdLauncher = INSTANCE
    }
}
