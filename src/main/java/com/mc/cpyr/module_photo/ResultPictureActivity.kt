/*
 * Shows a captured picture in a zoomable view and lets the user go back or confirm it. onCreate
 * reads the picture path from an intent extra, logs it and loads it into photoView with Glide,
 * fitted and cross-faded. The path is kept in picturePath so the confirm step can forward the same
 * value to the next page. The layout calls into ActionListener. Back and confirm each report to
 * CameraController and EventTracker before finishing, and confirm also routes onward.
 */
package com.mc.cpyr.module_photo

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dn.vi.app.base.app.BaseActivity
import com.dn.vi.app.base.image.GlideApp
import com.dn.vi.app.base.image.ImageTransitions
import com.dn.vi.app.cm.log.Logger
import com.mc.cpyr.lib_camera.EventTracker
import com.mc.cpyr.lib_camera.log.CameraLogger
import com.mc.cpyr.lib_camera.controller.CameraController
import com.mc.cpyr.module_photo.databinding.ActivityResultPictureBinding
import com.vellafen.openlib.util.StatusBarHelper
import com.obfuscator.strings.runtime.decode.StringDecryptorA
import com.obfuscator.strings.runtime.decode.StringDecryptorB

@Route(path = "/photo/picture")
class ResultPictureActivity : BaseActivity() {

    /**
     * Stays empty until onCreate, and becomes null there if the intent has no such extra. A null
     * is then logged and forwarded as it is.
     */
    private var picturePath: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding =
            DataBindingUtil.setContentView<ActivityResultPictureBinding>(this, PhotoLayouts.activityResultPicture)
        dataBinding.listener = ActionListener()
        dataBinding.typeText.text = EventTracker.type.value
        // Allows the user to zoom out to half of the view's base scale.
        dataBinding.photoView.minimumScale = 0.5f
        picturePath = intent.getStringExtra(StringDecryptorA.decrypt(byteArrayOf(), 160))
        CameraLogger.getInstance()
            .log(StringDecryptorA.decrypt(byteArrayOf(), 158) + picturePath)
        GlideApp.with(dataBinding.photoView)
            .load(picturePath)
            .fitCenter()
            .transition(DrawableTransitionOptions.withCrossFade(ImageTransitions.defaultTransition()))
            .into(dataBinding.photoView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this page from another screen reports it as
        // shown again.
        CameraController.onResultPageShown()
        EventTracker.onEvent(StringDecryptorA.decrypt(byteArrayOf(), 108))
    }

    override fun setupWindow() {
        StatusBarHelper.setupStatusBar(window)
        // The layout draws behind the status bar, and the status bar icons are drawn dark for a
        // light background.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Passes picturePath under a decrypted key to the routed page. The activity then finishes, so
     * it is removed from the back stack and back from that page does not return here.
     */
    private fun navigateAndFinish() {
        ARouter.getInstance().build(StringDecryptorA.decrypt(byteArrayOf(), 255))
            .withString(StringDecryptorA.decrypt(byteArrayOf(), 228), picturePath)
            .navigation()
        finish()
    }

    /**
     * Assigned to the binding's listener. It is an inner class so its handlers can reach
     * picturePath and finish this activity.
     */
    inner class ActionListener {
        fun onBack() {
            CameraController.onResultPageBack()
            EventTracker.onEvent(StringDecryptorB.decrypt(byteArrayOf(), 203))
            this@ResultPictureActivity.finish()
        }

        fun onConfirm() {
            Logger.log(StringDecryptorB.decrypt(byteArrayOf(), 213))
            CameraController.onResultPageConfirm()
            EventTracker.onEvent(StringDecryptorB.decrypt(byteArrayOf(), 73))
            this@ResultPictureActivity.navigateAndFinish()
        }
    }
}
