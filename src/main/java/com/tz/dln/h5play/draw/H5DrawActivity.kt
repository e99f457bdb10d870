/*
 * Hosts a draw screen opened through WbWebDraw and answers its callbacks with native ad actions.
 * onCreate creates the WbWebDraw and hands it a DrawCallback that holds both the activity and that
 * WbWebDraw. When a draw ad is to be shown, the callback stores the tag and finds the first
 * WebView in web_container. It then places a sized white rounded FrameLayout inside that WebView
 * and loads an ad into it, sending exposure and click back through returnAdResult. onHideDrawAd
 * empties the container that requestAd stored, onClose finishes the activity, and onShowAd loads
 * an ad without a container and reports its results the same way.
 */
package com.tz.dln.h5play.draw

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.dn.vi.app.base.app.BaseActivity
import com.dn.vi.app.base.view.ViewUtils
import com.dn.vi.app.base.view.drawable.RoundRectDrawable
import com.dn.vi.app.cm.log.Logger
import com.libVigame.draw.WbWebDraw
import com.vellafen.api.ad.manager.AdConfigManager
import com.vellafen.api.ad.manager.SceneBatteryDao
import com.vellafen.api.ad.manager.result.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdEntity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.callback.ResultCallback
import com.tz.dln.h5play.R
import com.tz.gg.appproxy.AppProxy

import org.jetbrains.anko.dip
import org.jetbrains.anko.windowManager

import support.constants.text.ad.draw.values.AdTexts
import support.strings.codec.core.decode.StringDecryptorA
import support.strings.codec.core.decode.StringDecryptorB

class H5DrawActivity : BaseActivity() {

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WbWebDraw instance is both the receiver here and an argument to the callback, so the
        // callback can send ad results back through returnAdResult.
        WbWebDraw(this).apply {
            openWebDraw(this@H5DrawActivity,false, DrawCallback(this@H5DrawActivity,this))
        }
    }

    private class DrawCallback(activity: AppCompatActivity, val webDraw: WbWebDraw) : WbWebDraw.Listener {

        /**
         * Nullable copy of the constructor argument; every use below goes through ?. or an early
         * return.
         */
        private val activity: AppCompatActivity? = activity
        /**
         * Tag of the latest onShowDrawAd, read later by requestAd when the ad is loaded; it stays
         * empty until the first call.
         */
        private var lastTag = ""
        /**
         * Container given to the latest ad load; onHideDrawAd takes it and clears it.
         */
        private var pendingContainer: ViewGroup? = null

        /**
         * A getter, so each log call asks Logger.tag for the printer again.
         */
        private val logger: Logger.Printer
            get() = Logger.tag(StringDecryptorA.decrypt(byteArrayOf(), 152))

        override fun onEvent(tag: String?, params: Map<String, String>?) {
            logger.log(StringDecryptorA.decrypt(byteArrayOf(), 137) + tag
                    + StringDecryptorA.decrypt(byteArrayOf(), 160) + params?.size + ")")
            // Events with a null or empty tag are logged but not forwarded, and a null params map
            // is sent as an empty map.
            if (tag.isNullOrEmpty()) return
            AppProxy.onEvent(tag, params?:mapOf())
        }

        override fun onShowDrawAd(tag: String?, viewWidth: Int, viewHeight: Int, statusBarHeight: Int, virtualNavigationBarHeight: Int) {
            logger.log(StringDecryptorB.decrypt(byteArrayOf(), 126) + tag
                    + StringDecryptorA.decrypt(byteArrayOf(), 170) + viewWidth
                    + StringDecryptorB.decrypt(byteArrayOf(), 159) + viewHeight
                    + StringDecryptorA.decrypt(byteArrayOf(), 152) + statusBarHeight
                    + StringDecryptorB.decrypt(byteArrayOf(), 99) + virtualNavigationBarHeight + ")")
            // A null or empty tag falls back to AdTexts.defaultAdTag(), so requestAd always has a
            // tag to load.
            lastTag = if (tag.isNullOrEmpty()) AdTexts.defaultAdTag() else tag
            val activity = this.activity ?: return
            val parent: ViewGroup = activity.findViewById<FrameLayout>(R.id.web_container)
            // 取容器中的第一个 WebView
            var webView: WebView? = null
            // Only the first WebView child is used; if there is none, nothing is laid out and no
            // ad is requested.
            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                if (child is WebView) {
                    webView = child
                    break
                }
            }
            if (webView != null) {
                layoutWebView(webView, viewWidth, viewHeight, statusBarHeight, virtualNavigationBarHeight)
            }
        }

        override fun onClose() {
            logger.log(StringDecryptorB.decrypt(byteArrayOf(), 78))
            activity?.finish()
        }

        override fun hasAd(tag: String?): Boolean {
            logger.log(StringDecryptorB.decrypt(byteArrayOf(), 162) + tag + "]")
            // True only when a config exists and holds an item for the tag; a null or empty tag is
            // looked up under an empty key.
            return AdConfigManager.getInstance().getConfig()?.let {
                it.getItem(if (tag.isNullOrEmpty()) "" else tag, 0)
            } != null
        }

        override fun onShowAd(tag: String?) {
            logger.log(StringDecryptorB.decrypt(byteArrayOf(), 34) + tag + "]")
            var type = ""
            val adConfig = AdConfigManager.getInstance().getConfig()
            adConfig?.let {
                type = it.getItem(if (tag.isNullOrEmpty()) "" else tag, 0)?.type ?: ""
            }
            // Tag and type are copied to vals so the async callback reports the values from this
            // call; the type is empty when the config or item is missing.
            val currentTag = tag.orEmpty()
            val currentType = type
            SceneBatteryDao.getInstance().loadAd(currentTag, activity, activity, object : ResultCallback<AdResult<AdEntity>> {
                override fun accept(data: AdResult<AdEntity>) {
                    logger.log(AdTexts.showAdPrefix() + StringDecryptorA.decrypt(byteArrayOf(), 196) + data)
                    // In this path exposure is sent with 1 and click with 0; all other statuses
                    // are ignored.
                    when (data.status) {
                        AdStatus.AD_EXPOSURE -> webDraw.returnAdResult(currentType,1,currentTag)
                        AdStatus.AD_CLICK -> webDraw.returnAdResult(currentType,0,currentTag)
                        else -> {

                        }
                    }
                }
            })
        }

        override fun onHideDrawAd(tag: String?) {
            logger.log(StringDecryptorB.decrypt(byteArrayOf(), 87) + tag + "]")
            // The container is captured and the field cleared at once, so the posted block clears
            // only this container even if a newer one is stored before it runs.
            val viewGroup = pendingContainer
            pendingContainer = null
            // The view changes run on the UI thread, and ViewUtils.release runs before the
            // children are removed.
            activity?.runOnUiThread {
                if (viewGroup != null) {
                    ViewUtils.release(viewGroup)
                    viewGroup.removeAllViews()
                }
            }
        }

        private fun layoutWebView(webView: WebView?, viewWidth: Int, viewHeight: Int, statusBarHeight: Int, virtualNavigationBarHeight: Int) {
            if (webView == null) return
            // A 0 by 0 size means hide: the WebView's children are removed on the UI thread and no
            // ad is requested.
            if (viewHeight == 0 && viewWidth == 0) {
                logger.i(StringDecryptorB.decrypt(byteArrayOf(), 192))
                activity?.runOnUiThread {
                    webView.removeAllViews()
                }
                return
            }
            val context = webView.context
            //布局
            activity?.runOnUiThread {
                val container = FrameLayout(context)
                val displayMetrics = DisplayMetrics()
                // getRealMetrics gives the full display size including system bars, which can be
                // larger than resources.displayMetrics below; the real size places the container,
                // the current size scales the incoming viewWidth and viewHeight.
                context.windowManager.defaultDisplay.getRealMetrics(displayMetrics)

                val navigationBarHeight = BarUtils.getNavigationBarHeight(context)

                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels

                val displayMetricsCurrent = context.resources.displayMetrics
                val screenWidthCurrent = displayMetricsCurrent.widthPixels
                val screenHeightCurrent = displayMetricsCurrent.heightPixels


                // The space above the WebView is estimated as real screen height minus the WebView
                // height, 24dp and the navigation bar height.
                val statusBarHeight1 = screenHeight - webView.height - webView.context.dip(24) - navigationBarHeight
                val statusBarHeightCurrent = webView.context.dip(24)

                // The incoming size becomes a fraction of the current screen; for example,
                // viewWidth 540 on a 1080 px current width gives 0.5, so originalX is half the
                // real width.
                val heightFactor = (viewHeight - webView.context.dip(40)).toFloat() / screenHeightCurrent
                val widthFactor = viewWidth.toFloat() / screenWidthCurrent

                // originalY scales heightFactor by the height left after the estimated top space,
                // 24dp and the navigation bar.
                val originalY = heightFactor * (screenHeight - statusBarHeight1 - statusBarHeightCurrent - navigationBarHeight)
                val originalX = widthFactor * screenWidth

                val padding = webView.context.dip(10)
                val titleHeight = webView.context.dip(36)
                // The width below takes the height left under originalY, the bars and 20dp of
                // padding, times 4 over 2.3, then subtracts the 36dp title and 20dp again; for
                // example, 460 px left gives 800 px before those subtractions.
                val doublePadding = padding * 2
                // 按 4:2.3 的比例由剩余高度推算宽度
                var containerWidth = ((screenHeight - (statusBarHeight1 + originalY + statusBarHeightCurrent) - navigationBarHeight - doublePadding) * 4 / 2.3
                        - titleHeight - doublePadding).toInt()


                val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // A width wider than the real screen is cut to the screen width minus originalX on
                // each side; for example, 1080 with originalX 40 gives 1000.
                if (containerWidth > screenWidth) {
                    containerWidth = screenWidth - originalX.toInt() * 2
                }
                // A zero or negative width keeps MATCH_PARENT from the params above.
                if (containerWidth > 0) {
                    params.width = containerWidth
                }
                container.layoutParams = params

                // Centres the computed width: (1080 - 1000) / 2 shifts the container 40 px right.
                container.translationX = ((screenWidth - containerWidth) / 2).toFloat()
                container.translationY = originalY + padding

                container.setBackgroundDrawable(RoundRectDrawable.create(Color.WHITE, 8f))
                with(webView) {
                    // The WebView's old children are removed first, so it holds only this
                    // container.
                    removeAllViews()
                    addView(container)
                }

                // Called inside the UI-thread block, after the container has been attached to the
                // WebView.
                requestAd(container)
            }
        }

        private fun requestAd(parent: FrameLayout) {
            val activity = this.activity ?: return //Activity已为空，直接返回

            // lastTag is read at this point, so the load uses the tag from the latest
            // onShowDrawAd.
            val tag = lastTag
            // Stored so that onHideDrawAd can release and empty this container.
            pendingContainer = parent
            // The type is empty when no ad item matches the tag.
            val typeCode = AdConfigManager.getInstance().findAdItem(tag)?.type ?: ""

            SceneBatteryDao.getInstance().loadAdInto(tag, parent, activity, object :ResultCallback<AdResult<AdEntity>> {
                override fun accept(data: AdResult<AdEntity>) {
                    logger.log(AdTexts.drawAdPrefix() + ":" + data)
                    // In this path exposure is sent with 0 and click with 1; all other statuses
                    // are ignored.
                    when (data.status) {
                        AdStatus.AD_EXPOSURE -> webDraw.returnAdResult(typeCode,0,tag)
                        AdStatus.AD_CLICK -> webDraw.returnAdResult(typeCode,1,tag)
                        else -> {

                        }
                    }
                }
            })
        }
    }
}
