/*
 * Shows the splash screen, with a bold title, a rounded icon and a progress bar driven by
 * SplashViewModel, then opens MainActivity and passes along the launching Intent's data.
 * SimpleStartupActivity calls the overridden hooks, and initView must set the binding before
 * anything reads it.
 */
package com.tz.dln.hft.ui.splash

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.api.manager.image.ImageLoader
import com.vellafen.openlib.ui.SimpleStartupActivity
import com.vellafen.openlib.util.StatusBarHelper
import com.muhandroidlyf.rsuctsratio.R
import com.tz.dln.hft.BuildConfig
import com.tz.dln.hft.databinding.ActivitySplashBinding
import com.tz.dln.hft.ui.MainActivity
import com.tz.gg.appproxy.ProStatus
import com.tz.gg.kits.page.PageHelper
import obf.strings.runtime.decode.impl.StringDecryptorA
import org.jetbrains.anko.dip

@Route(path = "/app/activity/splash")
class SplashActivity : SimpleStartupActivity() {


    companion object {
        init {
            StringDecryptorA.decrypt(byteArrayOf(), 75)
        }
    }

    private lateinit var binding: ActivitySplashBinding

    /**
     * Created on first use in initView, and scoped to this Activity through
     * ViewModelProvider(this).
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun permissions(): Array<String> {

        if (ProStatus.hasPro() || BuildConfig.DEBUG) {
            return arrayOf()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return arrayOf()
        } else {
            return arrayOf()
        }
    }

    override fun jumpToMain(): Int {
        val deepLink = intent.data
        // Copies the launch URI onto the MainActivity Intent, so a deep link that opened the
        // splash reaches MainActivity; if the data is null, it stays unset.
        startActivity(Intent(this, MainActivity::class.java).apply { data = deepLink })
        return 0
    }


    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.tvTitle.apply { typeface = Typeface.DEFAULT_BOLD }
        binding.tvTitle.paint.apply { isFakeBoldText = true }
        ImageLoader.overrideAd().loadRound(binding.ivIcon, R.mipmap.icon, dip(8))
        StatusBarHelper.transparentStatusBar(this.window)
        viewModel.progress.observe(this, Observer {
            // toInt drops any fractional part, so a progress value of 42.9 would show as 42.
            binding.pbProgress.setProgress(it.toInt())
        })
        viewModel.startProgress(10000L)
    }


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        PageHelper.onCreate(this)
    }

}
