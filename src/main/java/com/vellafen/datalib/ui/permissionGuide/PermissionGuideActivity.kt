/*
 * Shows a permission guide screen and closes it when the guide view is tapped; initData does no
 * work.
 */
package com.vellafen.datalib.ui.permissionGuide

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.vellafen.baselib.base.AbsActivity
import com.vellafen.datalib.R
import com.vellafen.openlib.ext.onClick

class PermissionGuideActivity: AbsActivity() {

    private lateinit var guideView: View

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.activity_permission_guide
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // guideView is lateinit, so it must be bound here before the click listener is set on it.
        guideView = findViewById(R.id.guideView)
        guideView.onClick { finishIfOnTop() }

    }
}
