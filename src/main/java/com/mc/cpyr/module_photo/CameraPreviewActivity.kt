/*
 * Activity at /photo/preview that inflates the camera preview layout through data binding and
 * enables CameraConfig. It hosts a routed preview fragment inside R.id.container. Window flags and
 * the fragment transaction are set in setupWindow, while the layout holding the container is set
 * in onCreate.
 */
package com.mc.cpyr.module_photo

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.lib_camera.preview.config.CameraConfig
import com.vellafen.openlib.util.StatusBarHelper
import strings.crypto.runtime.codec.decode.StringDecoderB
import android.os.Bundle

@Route(path = "/photo/preview")
class CameraPreviewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, PhotoLayouts.cameraPreview)
        // Enables the camera config on every creation of this activity. Nothing in this class sets
        // it back to false.
        CameraConfig.getInstance().setEnabled(true)
    }


    override fun setupWindow() {
        StatusBarHelper.applyTo(window)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // A null or non-Fragment result skips the transaction, leaving R.id.container empty.
        val cameraPreviewFragment = (ARouter.getInstance().build(StringDecoderB.decode(
                byteArrayOf(),
                219
            )).navigation() as? Fragment)
        if (cameraPreviewFragment != null) {
            supportFragmentManager.apply {
                beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // The commit runs asynchronously, so R.id.container from the layout set in
                    // onCreate must exist by the time the fragment manager executes the pending
                    // transaction.
                    replace(
                        R.id.container,
                        cameraPreviewFragment,
                        cameraPreviewFragment.javaClass.simpleName
                    )
                }.commitAllowingStateLoss()
            }
        }
    }

}
