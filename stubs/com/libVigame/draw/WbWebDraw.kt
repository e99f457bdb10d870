// Stand-in for the H5 game SDK's draw page (com.libVigame.draw.WbWebDraw, not served). The SDK's page
// is not here: it opens a blank page in a web view inside R.id.web_container, whose script reaches the
// listener through the "WbWebDraw" JavaScript interface; ad results go back to the page's onAdResult.
package com.libVigame.draw

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import com.tz.dln.h5play.R
import org.json.JSONObject

class WbWebDraw(context: Context) {
    private var webView: WebView? = null

    interface Listener {
        fun onEvent(tag: String?, params: Map<String, String>?)
        fun onShowDrawAd(tag: String?, viewWidth: Int, viewHeight: Int, statusBarHeight: Int, virtualNavigationBarHeight: Int)
        fun onClose()
        fun hasAd(tag: String?): Boolean
        fun onShowAd(tag: String?)
        fun onHideDrawAd(tag: String?)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun openWebDraw(activity: Activity, flag: Boolean, listener: Listener) {
        activity.setContentView(R.layout.wb_web_draw)
        val view = WebView(activity)
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(Bridge(listener), "WbWebDraw")
        activity.findViewById<FrameLayout>(R.id.web_container).addView(view)
        view.loadUrl("about:blank")
        webView = view
    }

    fun returnAdResult(type: String, code: Int, tag: String) {
        val view = webView ?: return
        view.post {
            view.evaluateJavascript("onAdResult(${JSONObject.quote(type)},$code,${JSONObject.quote(tag)})", null)
        }
    }

    class Bridge(private val listener: Listener) {
        @JavascriptInterface
        fun onEvent(tag: String?, params: String?) {
            val json = if (params.isNullOrEmpty()) null else JSONObject(params)
            listener.onEvent(tag, json?.keys()?.asSequence()?.associateWith { json.getString(it) })
        }

        @JavascriptInterface
        fun onShowDrawAd(tag: String?, width: Int, height: Int, statusBar: Int, navigationBar: Int) =
            listener.onShowDrawAd(tag, width, height, statusBar, navigationBar)

        @JavascriptInterface
        fun onClose() = listener.onClose()

        @JavascriptInterface
        fun hasAd(tag: String?): Boolean = listener.hasAd(tag)

        @JavascriptInterface
        fun onShowAd(tag: String?) = listener.onShowAd(tag)

        @JavascriptInterface
        fun onHideDrawAd(tag: String?) = listener.onHideDrawAd(tag)
    }
}
