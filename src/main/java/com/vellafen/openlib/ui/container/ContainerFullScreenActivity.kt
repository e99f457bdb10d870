/*
 * Keeps the fragment hosting of ContainerActivity, but setupWindow makes the window full screen
 * instead of giving it a transparent status bar.
 */
package com.vellafen.openlib.ui.container

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.util.StatusBarHelper

@Route(path = "/open/activity/container_full")
class ContainerFullScreenActivity : ContainerActivity() {
  override fun setupWindow(savedInstanceState: Bundle?) {
    StatusBarHelper.setFullScreen(window)
  }
}
