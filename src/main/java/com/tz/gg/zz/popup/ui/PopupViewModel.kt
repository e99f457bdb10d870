package com.tz.gg.zz.popup.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tz.gg.kits.kl.resolve
import com.tz.gg.zz.config.scene.model.AdParams
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.util.ResultCallback
import java.util.concurrent.atomic.AtomicBoolean

/** Which steps a popup page runs: the remote scene config would fill it (not rebuilt here). */
object PopupConfig {
    /** How many of the first and second popups show. */
    @Volatile var popupTimes = 0
    @Volatile var adEnabled = false
    @Volatile var thirdPopupEnabled = false
    @Volatile var extraAdEnabled = false
}

/** Whether the page's content was scrolled to its bottom. */
class ScrollState(val reachedBottom: Boolean)

/** Makes the popups, each reporting to its callback once it is done. */
interface PopupFragments {
    fun createFirst(callback: ResultCallback<Fragment, Boolean>): Fragment
    fun createSecond(callback: ResultCallback<Fragment, Boolean>): Fragment
    fun createThird(callback: ResultCallback<Fragment, Boolean>): Fragment
}

class PopupViewModel : ViewModel() {
    private var params = AdParams()
    private var popupChecks = 0
    private var thirdPopup = false
    private val scroll = MutableLiveData<ScrollState>()
    private val clicked = AtomicBoolean(false)
    private val fragments = object : PopupFragments {
        override fun createFirst(callback: ResultCallback<Fragment, Boolean>): Fragment = PopupStepFragment.create(callback)
        override fun createSecond(callback: ResultCallback<Fragment, Boolean>): Fragment = PopupStepFragment.create(callback)
        override fun createThird(callback: ResultCallback<Fragment, Boolean>): Fragment = PopupStepFragment.create(callback)
    }

    /** False when the page got no params. */
    fun setup(params: AdParams?): Boolean {
        this.params = params ?: return false
        return true
    }

    fun params(): AdParams = params

    fun trackExtra(): String? = params.source

    /** The user took the page's offer: opens its link and leaves. */
    fun onButtonClick(activity: Activity) {
        clicked.set(true)
        params.url?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.resolve()))) }
        activity.finish()
    }

    /** No ad network here: no banner comes, the container stays empty. */
    @Suppress("UNUSED_PARAMETER")
    fun loadBanner(activity: Activity, container: ViewGroup) {}

    fun isPopupEnabled(): Boolean = popupChecks < PopupConfig.popupTimes

    fun onPopupChecked() {
        popupChecks++
    }

    fun popupFragments(): PopupFragments = fragments

    fun isAdEnabled(): Boolean = PopupConfig.adEnabled

    /** No ad network here: the ad reports at once that it closed. */
    @Suppress("UNUSED_PARAMETER")
    fun showAd(activity: Activity, fm: FragmentManager, statusCallback: (AdStatus) -> Unit) {
        statusCallback(AdStatus.DISMISSED)
    }

    /** Reads the third popup's switch when its turn comes. */
    fun prepareThirdPopup() {
        thirdPopup = PopupConfig.thirdPopupEnabled
    }

    fun isThirdPopupEnabled(): Boolean = thirdPopup

    fun isExtraAdEnabled(): Boolean = PopupConfig.extraAdEnabled

    fun showExtraAd(activity: Activity, fm: FragmentManager, statusCallback: (AdStatus) -> Unit) =
        showAd(activity, fm, statusCallback)

    fun scrollState(): MutableLiveData<ScrollState> = scroll

    fun clickState(): AtomicBoolean = clicked
}
