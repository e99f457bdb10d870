package com.vellafen.apiimpl.news.ui.nd

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The news page's web view: its settings, clients and what the page reports (title, loading, progress, loaded). */
class NewsDetailViewModel : ViewModel() {
    private val title = MutableLiveData<String?>()
    private val loading = MutableLiveData(false)
    private val progress = MutableLiveData(0)
    private val loaded = MutableLiveData(true)
    private var activity: Activity? = null
    private var container: ViewGroup? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    fun titleData(): LiveData<String?> = title
    fun loadingData(): LiveData<Boolean> = loading
    fun progressData(): LiveData<Int> = progress
    fun loadedData(): LiveData<Boolean> = loaded

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebSettings(webView: WebView) {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    fun initWebClient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loading.value = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                loading.value = false
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                loading.value = false
                loaded.value = false
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progress.value = newProgress
                if (newProgress >= 100) loading.value = false
            }

            override fun onReceivedTitle(view: WebView?, text: String?) {
                if (!text.isNullOrEmpty()) title.value = text
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                val box = container
                if (view == null || box == null || activity?.isFinishing != false) {
                    callback?.onCustomViewHidden()
                    return
                }
                customViewCallback = callback
                box.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                box.visibility = View.VISIBLE
            }

            override fun onHideCustomView() {
                container?.apply {
                    removeAllViews()
                    visibility = View.GONE
                }
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }
        }
    }

    fun loadUrl(webView: WebView, url: String) {
        loaded.value = true
        webView.loadUrl(url)
    }

    /** Full-screen views of the page (videos) are shown in [container] while [activity] lives. */
    fun attachContainer(activity: Activity, container: ViewGroup) {
        this.activity = activity
        this.container = container
    }

    fun applyFontLevel(webView: WebView, level: Int) {
        webView.settings.textZoom = FontScaleManager.getInstance().textZoom(level)
    }

    override fun onCleared() {
        activity = null
        container = null
        customViewCallback = null
    }
}
