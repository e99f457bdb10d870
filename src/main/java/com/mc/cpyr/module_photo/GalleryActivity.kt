/*
 * Gallery screen at /photo/gallery with a TabLayout tied to a ViewPager2 whose pages come from
 * GalleryPagerAdapter. Tab selections are logged and passed to CameraController by position. The
 * camera preview runs between onResume and onPause, and the back button stops it before closing.
 * Tracking events are sent on resume and on back.
 */
package com.mc.cpyr.module_photo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.BaseActivity
import com.dn.vi.app.cm.log.Logger
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.lib_camera.tracking.EventTracker
import com.mc.cpyr.lib_camera.controller.CameraController
import com.vellafen.api.util.DensityUtil
import com.mc.cpyr.module_photo.adapter.GalleryPagerAdapter
import com.mc.cpyr.module_photo.databinding.GalleryBinding
import com.vellafen.openlib.util.StatusBarHelper
import strings.crypto.runtime.codec.decode.StringDecoderA
import strings.crypto.runtime.codec.decode.StringDecoderB

@Route(path = "/photo/gallery")
class GalleryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<GalleryBinding>(this, PhotoLayouts.gallery)
        val tabLayout = binding.tabLayout
        val viewPager2 = binding.viewPager

        viewPager2.adapter = GalleryPagerAdapter(this)
        // Relies on the TabLayout's first child being the LinearLayout strip that holds the tab
        // views. On that horizontal strip, dividers are drawn only between tabs, and
        // dividerPadding insets each divider by 12dp at the top and bottom.
        val tabLinearLayout = tabLayout.getChildAt(0) as LinearLayout
        tabLinearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabLinearLayout.dividerDrawable =
                ContextCompat.getDrawable(this, R.drawable.photo_gallery_tablayout_divider)
        tabLinearLayout.dividerPadding = DensityUtil.dpToPx(12f)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Appends tab?.position, so a null tab logs the text null.
                Logger.log(StringDecoderA.decode(byteArrayOf(), 43) + tab?.position)
                // Only positions 0 and 1 reach the controller. A null tab or any other position is
                // just logged.
                if (tab != null && tab.position == 0) {
                    CameraController.onFirstTabSelected()
                } else if (tab != null && tab.position == 1) {
                    CameraController.onSecondTabSelected()
                }
            }

        })
        // The mediator creates one tab per adapter page and keeps tab and page selection in sync.
        // Each tab is titled through resolveTabTitle.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = resolveTabTitle(position)
        }.attach()

        binding.backButton.setOnClickListener {
            // onPause also calls stopPreview as the activity finishes, so on this path stopPreview
            // runs twice.
            CameraController.stopPreview()
            EventTracker.track(StringDecoderB.decode(byteArrayOf(), 29))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the stopPreview in onPause, so the preview runs only while the activity is
        // resumed. The tracking event fires on every resume, including a return from another
        // screen.
        CameraController.startPreview()
        EventTracker.track(StringDecoderB.decode(byteArrayOf(), 162))
    }

    override fun onPause() {
        super.onPause()
        CameraController.stopPreview()
    }

    override fun setupWindow() {
        StatusBarHelper.applyTo(window)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Positions 0 and 1 map to the two title resources. Any other position returns null, which
     * leaves that tab without text.
     */
    private fun resolveTabTitle(position: Int): String? = when (position) {
        0 -> getString(R.string.photo_title_first)
        1 -> getString(R.string.photo_title_second)
        else -> null
    }

}
