/*
 * Activity reached at the route /lottery/main that shows a single fragment obtained through
 * ARouter. Its onCreate injects route fields, tints the status bar with the LotteryResources
 * colour and then swaps the routed fragment into the window content. Its setupWindow is empty, so
 * no window flags are set.
 */
package com.mc.cpyr.module_lottery.mvvm.view.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.lib_common.utils.statusbar.StatusBarUtils
import com.mc.cpyr.module_lottery.LotteryResources
import strings.crypto.runtime.codec.decode.StringDecoderB

@Route(path = "/lottery/main")
class LotteryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, LotteryResources.statusBarColor))
        showLotteryFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setupWindow() {
    }

    private fun showLotteryFragment() {
        // The hard cast means a route that yields null or a non-Fragment throws here during
        // onCreate.
        val lotteryFragment = ARouter.getInstance().build(StringDecoderB.decode(
                byteArrayOf(),
                231
            )).navigation() as Fragment
        supportFragmentManager.apply {
            beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Replace removes whatever already sits in the content view, and the class simple
                // name becomes the tag for finding the fragment later. Committing with allowed
                // state loss means the change can be dropped if the activity is recreated.
                replace(
                    android.R.id.content,
                    lotteryFragment,
                    lotteryFragment.javaClass.simpleName
                )
            }.commitAllowingStateLoss()
        }
    }


}
