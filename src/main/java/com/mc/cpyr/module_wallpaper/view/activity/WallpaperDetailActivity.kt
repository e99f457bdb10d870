/*
 * Shows a wallpaper detail screen drawn edge to edge. readIntentArguments copies a wallpaper id
 * and a parcelable list from the launching intent into fields. showFragment then makes the status
 * bar transparent, notifies CameraController and passes those fields as arguments to a fragment
 * fetched through ARouter.
 */
package com.mc.cpyr.module_wallpaper.view.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.lib_camera.controller.CameraController
import com.vellafen.openlib.util.StatusBarHelper

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {

    private var wallpaperId = 0
    private var parcelableItems: ArrayList<Parcelable> = arrayListOf()
    override fun showFragment() {
        StatusBarHelper.setTransparent(window)
        // Draw behind the status bar and use dark status bar icons
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        CameraController.onWallpaperDetailShow()
        val fragment = ARouter.getInstance().build(e.b.a.a.a.b.a(byteArrayOf(), 229))
            .withInt(e.b.a.a.a.b.a(byteArrayOf(), 162), wallpaperId)
            .withParcelableArrayList(e.b.a.a.a.a.a(byteArrayOf(), 26), parcelableItems)
            .navigation() as? Fragment
        // A null or non-Fragment result is skipped silently, which leaves the content view empty.
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.replace(android.R.id.content, it, it.javaClass.simpleName)
            // Allowing state loss lets the commit go through after the activity state is saved,
            // where commit() would throw.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun readIntentArguments(savedInstanceState: Bundle?) {
        super.readIntentArguments(savedInstanceState)
        val extras = intent.extras
        // The !! throws only when the intent has no extras. A missing int key still reads as 0
        // from getInt.
        wallpaperId = extras?.getInt(e.b.a.a.a.b.a(byteArrayOf(), 59))!!
        parcelableItems = extras.getParcelableArrayList<Parcelable>(e.b.a.a.a.b.a(byteArrayOf(), 140))!!
    }

}
