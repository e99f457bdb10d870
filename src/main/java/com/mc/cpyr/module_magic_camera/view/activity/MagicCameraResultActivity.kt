/*
 * Activity at /magic/camera/result/main whose whole setup happens in setupWindow. It lets content
 * draw behind a status bar with dark icons, then places a routed result fragment over the window
 * content.
 */
package com.mc.cpyr.module_magic_camera.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.vellafen.openlib.util.StatusBarHelper
import strings.crypto.runtime.codec.decode.StringDecoderA

@Route(path = "/magic/camera/result/main")
class MagicCameraResultActivity : BaseActivity() {

    override fun setupWindow() {
        StatusBarHelper.applyTo(window)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The safe cast turns a route that resolves to nothing or to a non-Fragment into null. In
        // that case the screen simply stays empty instead of crashing.
        val magicResultFragment = (ARouter.getInstance().build(StringDecoderA.decode(
                byteArrayOf(),
                188
            )).navigation() as? Fragment)
        if (magicResultFragment != null) {
            supportFragmentManager.apply {
                beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    replace(
                        android.R.id.content,
                        magicResultFragment,
                        magicResultFragment.javaClass.simpleName
                    )
                }.commitAllowingStateLoss()
            }
        }
    }

}
