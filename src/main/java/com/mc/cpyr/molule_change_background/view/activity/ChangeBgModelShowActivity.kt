/*
 * Shows a background-model screen. readIntentArguments reads a category id, a model id and a
 * parcelable list from the intent, and records the visit in CameraPreferences. showFragment sets a
 * transparent status bar, notifies CameraController and passes the three values to an ARouter
 * fragment placed over the content view with a fade.
 */
package com.mc.cpyr.molule_change_background.view.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.lib_camera.controller.CameraController
import com.mc.cpyr.lib_camera.config.CameraPreferences
import com.vellafen.openlib.util.StatusBarHelper

@Route(path = "/change/background/model/main")
class ChangeBgModelShowActivity : BaseActivity() {
    private var modelId = 0
    private var categoryId = 0
    private var parcelableItems: ArrayList<Parcelable> = arrayListOf()
    override fun showFragment() {
        StatusBarHelper.setTransparent(window)
        // Draw behind the status bar and use dark status bar icons
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        CameraController.onChangeBgModelShow()
        val fragment = ARouter.getInstance().build(e.b.a.a.a.a.a(byteArrayOf(), 130))
            .withInt(e.b.a.a.a.a.a(byteArrayOf(), 23), categoryId)
            .withInt(e.b.a.a.a.b.a(byteArrayOf(), 223), modelId)
            .withParcelableArrayList(e.b.a.a.a.b.a(byteArrayOf(), 149), parcelableItems)
            .navigation() as? Fragment
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.replace(android.R.id.content, it, it.javaClass.simpleName)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun readIntentArguments(savedInstanceState: Bundle?) {
        super.readIntentArguments(savedInstanceState)
        val extras = intent.extras
        // The !! throws when the intent has no extras. After it, extras is smart-cast to non-null,
        // so the next reads need no safe call, and a missing model id reads as 0.
        categoryId = extras?.getInt(e.b.a.a.a.a.a(byteArrayOf(), 147))!!
        modelId = extras.getInt(e.b.a.a.a.b.a(byteArrayOf(), 176))
        // Unlike the ints, a missing list key throws here, because getParcelableArrayList returns
        // null for it.
        parcelableItems = extras.getParcelableArrayList<Parcelable>(e.b.a.a.a.b.a(byteArrayOf(), 25))!!
        // Count how often this screen was opened and mark it as shown
        CameraPreferences.CameraConfig.getInstance().setModelShowCount( CameraPreferences.CameraConfig.getInstance().getModelShowCount() + 1)
        // The flag is set after the count is increased, so a stored count of 2 has already become
        // 3 by this line. Each call adds exactly one.
        CameraPreferences.CameraConfig.getInstance().setModelShown(true)
    }

}
