/*
 * Shows two fragments supplied by ARouter inside this activity, which ARouter can reach by its
 * route path. onCreate takes a WebRoute.Request from the shared ObjectHolder and closes the
 * activity when none is there. Otherwise it binds the request to this activity and puts it into
 * ObjectHolder again. It then builds the two fragments and places them in the top and bottom
 * containers of the layout set by setupContentView. Activity results are passed on to a
 * WebViewModel.
 */
package com.tz.gg.pipe.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.dn.vi.app.base.app.BaseFragment
import com.dn.vi.app.base.helper.ObjectHolder
import com.tz.gg.pipe.Defaults
import com.tz.gg.pipe.Ids

@Route(path = "/pipe/page/web")
class WebActivity : BaseActivity() {
    @JvmField
    var url: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var source: String? = null
    @JvmField
    var referer: String? = null
    @JvmField
    var fullScreen = false
    private val topContainerId = Ids.topContainer
    private val bottomContainerId = Ids.bottomContainer

    init {
        // the decoded value is not used
        e.b.a.a.a.a.a(byteArrayOf(), 215)
    }

    /**
     * Created on first use with NewInstanceFactory, which needs WebViewModel to have a no-argument
     * constructor; a provider scoped to this activity returns the same instance across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[WebViewModel::class.java]
    }

    /**
     * replace drops any fragment the container already holds, and commit schedules the transaction
     * instead of running it at once.
     */
    private fun addFragment(fragment: BaseFragment, containerId: Int) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null both for a missing entry and for one of another type, and either case
        // ends the activity before any fragment is added.
        val args = ObjectHolder.getInstance().get(e.b.a.a.a.a.a(byteArrayOf(), 86)) as? WebRoute.Request
        if (args == null) {
            finish()
            return
        }
        args.bind(this)
        ObjectHolder.getInstance().put(e.b.a.a.a.a.a(byteArrayOf(), 158), args)
        // The non-null casts fail at runtime if navigation returns null or an object that is not a
        // BaseFragment.
        val top = ARouter.getInstance().build(e.b.a.a.a.a.a(byteArrayOf(), 117)).navigation() as BaseFragment
        val bottom = ARouter.getInstance().build(e.b.a.a.a.b.a(byteArrayOf(), 125)).navigation() as BaseFragment
        addFragment(top, topContainerId)
        addFragment(bottom, bottomContainerId)
    }

    override fun setupContentView() {
        setContentView(Defaults.activityWeb)
    }
}
