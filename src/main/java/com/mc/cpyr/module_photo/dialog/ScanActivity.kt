/*
 * Opens a scan dialog for an image path taken from the intent, then moves to another page once the
 * dialog reports back. All of the work starts in setupWindow. After styling the status bar, it
 * reads and logs the path, stores a non-null path with EventTracker, and shows ScanDialog with
 * that path and the current EventTracker type.
 */
package com.mc.cpyr.module_photo.dialog

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.lib_camera.EventTracker
import com.mc.cpyr.lib_camera.log.CameraLogger
import com.vellafen.openlib.util.StatusBarHelper
import com.obfuscator.strings.runtime.decode.StringDecryptorA
import com.obfuscator.strings.runtime.decode.StringDecryptorB
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/photo/scan")
class ScanActivity : BaseActivity() {
    private var imagePath: String? = ""

    private fun startScan() {
        showScanDialog(imagePath, EventTracker.type.value)
    }

    /**
     * Only the success handler is given to subscribeBy, and the emitted value is ignored.
     */
    private fun showScanDialog(path: String?, type: String) {
        ScanDialog.newInstance(path, type)
            .showForResult(supportFragmentManager, StringDecryptorA.decrypt(byteArrayOf(), 149))
            .subscribeBy {
                // Any result from the dialog leads to the next page
                ARouter.getInstance().build(StringDecryptorB.decrypt(byteArrayOf(), 247)).navigation()
                // Finishing keeps this host activity out of the back stack once the next page is
                // open.
                finish()
            }
    }

    override fun setupWindow() {
        StatusBarHelper.setupStatusBar(window)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        imagePath = intent.getStringExtra(StringDecryptorA.decrypt(byteArrayOf(), 87))
        CameraLogger.getInstance()
            .log(StringDecryptorA.decrypt(byteArrayOf(), 200) + imagePath)
        // A null path is logged but never stored.
        imagePath?.let { EventTracker.setImagePath(this, it) }
        // Called last, so the dialog receives the path read just above.
        startScan()
    }

}
