/*
 * Hosts a fragment picked at runtime from the intent. initLayout reads a route path from the
 * extras, drops one extra, and builds that route with the remaining extras as its arguments. A
 * Fragment result is shown in the view given by getContainerId(), which subclasses override.
 * Otherwise popOrFinish runs. setupWindow gives the activity a transparent status bar.
 */
package com.vellafen.openlib.ui.container

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.R
import com.dn.vi.app.base.app.BaseActivity
import com.vellafen.openlib.util.FragmentNavigator
import com.vellafen.openlib.util.Logger
import com.vellafen.openlib.util.StatusBarHelper

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseActivity() {

    companion object {
        init {
            e.b.a.a.a.a.a(byteArrayOf(), 172)
        }
    }

    private var customFragment: Fragment? = null

    override fun initLayout() {
        var targetFragment: Fragment? = null
        intent.extras?.let { extras ->
            extras.getString(e.b.a.a.a.b.a(byteArrayOf(), 183))?.let { className ->
                Logger.main.info(
                    e.b.a.a.a.b.a(byteArrayOf(), 14),
                    e.b.a.a.a.a.a(byteArrayOf(), 51) + className
                )
                // This extra is removed before the bundle is passed on, so the target never
                // receives it.
                extras.remove(e.b.a.a.a.b.a(byteArrayOf(), 161))
                // `as? Fragment` yields null when the route builds something other than a
                // Fragment. Null makes initLayout fall through to popOrFinish.
                targetFragment = ARouter.getInstance()
                    .build(className)
                    .with(extras)
                    .navigation() as? Fragment
            } ?: Logger.main.error(
                e.b.a.a.a.b.a(byteArrayOf(), 160),
                e.b.a.a.a.b.a(byteArrayOf(), 177)
            )
        } ?: let {
            Logger.main.error(
                tag = e.b.a.a.a.a.a(byteArrayOf(), 91),
                msg = e.b.a.a.a.b.a(byteArrayOf(), 167)
            )
        }
        Logger.main.info(
            e.b.a.a.a.a.a(byteArrayOf(), 81),
            e.b.a.a.a.a.a(byteArrayOf(), 160) + targetFragment
        )

        // getCustomFragment returns this instance. It is null when nothing was resolved.
        customFragment = targetFragment
        targetFragment?.let {
            FragmentNavigator.showFragment(supportFragmentManager, it, getContainerId())
        } ?: popOrFinish()
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        StatusBarHelper.setTransparent(window)
        findViewById<Toolbar>(R.id.toolbar)
    }


    open fun getContainerId(): Int = android.R.id.content

    fun getCustomFragment(): Fragment? = customFragment

    /**
     * A fragment on the back stack is popped first, and the activity closes only when the stack is
     * empty.
     */
    fun popOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
