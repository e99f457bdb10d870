/*
 * Places the hosted fragment inside a title layout whose toolbar mirrors the activity title and
 * acts as a back button. bindingInner is lateinit and is set in setupWindow, so getContainerId and
 * both setTitle overrides must only be called after setupWindow.
 */
package com.vellafen.openlib.ui.container

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.LayoutIds
import com.vellafen.openlib.databinding.ContainerTitleBinding
import com.vellafen.openlib.util.StatusBarHelper

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {

  private lateinit var bindingInner: ContainerTitleBinding

  override fun getContainerId(): Int = bindingInner.container.id

  override fun setupWindow(savedInstanceState: Bundle?) {
    bindingInner = DataBindingUtil.setContentView(this, LayoutIds.container_title)
    StatusBarHelper.setTransparent(window)
    bindingInner.appBar.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
  }

  override fun setTitle(title: CharSequence?) {
    super.setTitle(title)
    bindingInner.appBar.toolbar.title = title
  }

  override fun setTitle(titleId: Int) {
    super.setTitle(titleId)
    bindingInner.appBar.toolbar.setTitle(titleId)
  }
}
