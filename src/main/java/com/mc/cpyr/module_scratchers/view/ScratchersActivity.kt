/*
 * Hosts the scratchers screen: it colours the status bar with the module's colour, then asks
 * ARouter for a fragment and puts it in place of the window's content view.
 */
package com.mc.cpyr.module_scratchers.view

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.lib_common.utils.statusbar.StatusBarUtils
import com.mc.cpyr.module_scratchers.ScratchersColors

@Route(path = "/scratchers/pages/main")
class ScratchersActivity:BaseActivity() {
    override fun showFragment() {
        StatusBarUtils.setStatusBarColor(this,ContextCompat.getColor(this,ScratchersColors.statusBar))
        // A plain cast is used here, so a null or non-Fragment result from navigation throws
        // instead of being skipped.
        val fragment = ARouter.getInstance().build(e.b.a.a.a.b.a(byteArrayOf(), 65)).navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
