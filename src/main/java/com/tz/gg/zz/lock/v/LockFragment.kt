/*
 * Shows the lock page by inflating lock_page through data binding, without attaching it to the
 * container, which only supplies layout params.
 */
package com.tz.gg.zz.lock.v

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.base.app.BindingFragment
import com.muhandroidlyf.rsuctsratio.R

/** The lock page. */
class LockFragment : BindingFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.lock_page, container, false)

    companion object {
        @JvmStatic
        fun newInstance() = LockFragment()

        // The fully qualified class name serves as a fixed tag for finding this fragment in a
        // fragment manager.
        @JvmStatic
        fun fragmentTag(): String = LockFragment::class.java.name
    }
}
