/*
 * Shows a news page in a WebView with a title bar, progress bar and retry view. Callers go through
 * the companion's startActivity, which puts title and url in Intent extras and parks the close
 * callback in a static field. onCreate reads the extras, sets up the views and hands the WebView
 * to NewsDetailViewModel, whose LiveData then drive the title, progress and error view. onDestroy
 * tears the WebView down and, unless the activity is only being recreated, reports true to the
 * callback and clears it.
 */
package com.vellafen.apiimpl.news.ui.nd

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vellafen.api.callback.ResultCallback
import com.vellafen.api.core.tools.SettingsManager
import com.vellafen.api.core.tools.Tracker
import com.vellafen.api.ui.WindowStyler
import com.vellafen.apiimpl.news.databinding.NewsDetailBinding
import text.secure.runtime.core.decoder.StringDecryptorA
import text.secure.runtime.core.decoder.StringDecryptorB

class NDActivity : AppCompatActivity() {

    private lateinit var binding: NewsDetailBinding

    /**
     * Lazy, so it is first built in initData; ViewModelProvider keeps one instance across
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[NewsDetailViewModel::class.java] }
    private var title = ""
    private var url = ""

    companion object {
        // Decoded once at class load; the values are not kept
        init {
            StringDecryptorA.decrypt(
                byteArrayOf(

                ), 130
            )
            StringDecryptorA.decrypt(
                byteArrayOf(

                ), 78
            )
            StringDecryptorB.decrypt(
                byteArrayOf(

                ), 76
            )
        }

        /**
         * Only one callback is held; a second startActivity before the first page closes replaces
         * it, so the earlier one is never called.
         */
        private var closeCallback: ResultCallback<Boolean>? = null

        /**
         * 启动方法
         * @param context 上下文
         * @param title 标题
         * @param url 链接
         * @param closeCallback 内部关闭页面回调
         */
        fun startActivity(
            context: Context,
            title: String,
            url: String,
            closeCallback: ResultCallback<Boolean>
        ) {

            val intent = Intent(context, NDActivity::class.java)
            // A non-Activity context such as the application has no task to launch into, so
            // NEW_TASK is needed.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(
                StringDecryptorA.decrypt(
                    byteArrayOf(

                    ), 188
                ), title
            )
            intent.putExtra(
                StringDecryptorB.decrypt(
                    byteArrayOf(

                    ), 229
                ), url
            )
            NDActivity.closeCallback = closeCallback
            context.startActivity(intent)
        }
    }

    private fun initData() {
        title = intent?.getStringExtra(
            StringDecryptorB.decrypt(
                byteArrayOf(

                ), 225
            )
        ) ?: ""
        url = intent?.getStringExtra(
            StringDecryptorA.decrypt(
                byteArrayOf(

                ), 167
            )
        ) ?: ""
        Tracker.info(
            StringDecryptorB.decrypt(
                byteArrayOf(

                ), 155
            ),
            StringDecryptorA.decrypt(
                byteArrayOf(

                ), 127
            ) + title + StringDecryptorA.decrypt(
                byteArrayOf(

                ), 97
            ) + url
        )

        // With no url there is nothing to load, so the page logs an error and finishes; the early
        // return skips the title and WebView setup, but onCreate still goes on to initViews and
        // observeViewModel.
        if (url.isEmpty()) {
            Tracker.error(
                StringDecryptorA.decrypt(
                    byteArrayOf(

                    ), 167
                ), StringDecryptorB.decrypt(
                    byteArrayOf(

                    ), 239
                )
            )
            finish()
            return
        }

        binding.titleText.text = title

        viewModel.initWebSettings(binding.webView)
        viewModel.initWebClient(binding.webView)
        viewModel.loadUrl(binding.webView, url)
        viewModel.attachContainer(this, binding.container)
    }

    private fun observeViewModel() {
        // Each settings change re-applies the current FontScaleManager font level to the WebView;
        // the emitted value is not used.
        SettingsManager.getInstance().settingsData().observe(this, Observer {
            viewModel.applyFontLevel(binding.webView, FontScaleManager.getInstance().fontLevel)
        })

        // A null title leaves the one from the Intent shown.
        viewModel.titleData().observe(this, Observer { title ->
            title?.let { binding.titleText.text = it }
        })

        viewModel.loadingData().observe(this, Observer { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        })

        viewModel.progressData().observe(this, Observer { progress ->
            binding.progressBar.progress = progress
        })

        // false shows the error view, whose click reloads the url.
        viewModel.loadedData().observe(this, Observer { loaded ->
            binding.errorLayout.errorView.visibility = if (loaded) View.GONE else View.VISIBLE
        })
    }

    private fun initViews() {

        // 初始隐藏错误视图
        binding.errorLayout.errorView.visibility = View.GONE

        // 设置返回按钮点击事件
        binding.backButton.setOnClickListener {
            goBackOrFinish()
        }

        // 设置关闭按钮点击事件
        binding.closeButton.setOnClickListener {
            finish()
        }

        // 设置重试按钮点击事件
        binding.errorLayout.errorView.setOnClickListener {
            viewModel.loadUrl(binding.webView, url)
        }
    }

    /**
     * Shared by the back button and system back: WebView history is walked first, and the page
     * closes only when none is left.
     */
    private fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewsDetailBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        setContentView(binding.root)

        WindowStyler.style(window)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // setShowWhenLocked exists only from O_MR1; the window flag below is added on every
        // version, covering older releases too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        initData()
        initViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, hence the check; the WebView is detached from its parent before
        // being destroyed.
        if (::binding.isInitialized) {
            binding.unbind()
            (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
            binding.webView.destroy()
            binding.setLifecycleOwner(null)
        }
        // On rotation the callback is kept for the recreated instance; on a real close it gets
        // true once and is cleared, dropping the static reference.
        if (!isChangingConfigurations) {
            closeCallback?.accept(true)
            closeCallback = null
        }
    }

    /**
     * The WebView is paused and resumed with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

}
